/*
 * Receives ad lifecycle, reward, paid and impression events and fans each one out to listener
 * slots held in AtomicReference fields, or forwards it whole to another AdListenerDelegate
 * installed through setDelegate. Most handlers first read the delegate field once; if it is
 * non-null they pass the call on and return, so a chain of delegates ends at the first one whose
 * delegate is null. Otherwise the handler hands one or more slot references, each with an event
 * call object, to b_2.m in a fixed order per event. Dismissal also updates the click tracker from
 * the shared AdConfiguration. Rewards are also sent across a binder when a remote callback is set.
 */
package app.ads.render;

import android.os.Parcel;
import android.os.RemoteException;

import adapi.AdListener;
import adclient.AdErrorParcel;
import adclient.AdValueParcel;
import clicks.ClickStateHolder;
import clientutil.AdLog;
import clientutil.FailureCall;
import closing.CloseCall;
import com.bumptech.glide.manager.e_2;
import com.google.gson.internal.b_2;
import impressions.ImpressionCall;
import leaving.LeaveCall;
import loading.LoadCall;
import opening.OpenCall;
import showing.ShowFailureCall;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every slot starts out holding null; what fills them is set from outside through the public
 * fields.
 */
public final class AdListenerDelegate implements AdListener, LoadListener, RewardListener, PaidListener, AdEventListener, ImpressionListener, DelegateHolder, AppEventSink {
    public final AtomicReference adLoadedListener = new AtomicReference();
    public final AtomicReference adFailedListener = new AtomicReference();
    public final AtomicReference adShowListener = new AtomicReference();
    public final AtomicReference adCloseListener = new AtomicReference();
    public final AtomicReference adMetadataListener = new AtomicReference();
    /**
     * Holds the RemoteRewardListener proxy read in onRewarded; while it is null the remote step is
     * skipped.
     */
    public final AtomicReference remoteCallback = new AtomicReference();
    public final AtomicReference adPaidListener = new AtomicReference();
    /**
     * Supplies clickState, which in this class is consulted only on dismissal.
     */
    public final AdConfiguration settings;
    // When set, every event is forwarded to this delegate instead of the local listeners
    public AdListenerDelegate delegate = null;

    public AdListenerDelegate(AdConfiguration settings) {
        this.settings = settings;
    }

    @Override
    public final void onAdDismissed() {
        // Read into a local once, so the null check and the forwarding call use the same reference
        // even if setDelegate runs meanwhile.
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdDismissed();
            return;
        }
        ClickStateHolder clickState = this.settings.clickState;
        if (clickState != null) {
            ClickTracker tracker = (ClickTracker) clickState.tracker;
            // Synchronizes on the tracker so the state write and update() run as one step with
            // respect to other code locking the same tracker.
            synchronized (tracker) {
                tracker.state = 1;
                tracker.update();
            }
        }
        // On dismissal the show slot is notified before the close slot.
        b_2.m(this.adShowListener, new ShowEventCall(10));
        b_2.m(this.adCloseListener, new PairedEventCall(6, 0));
    }

    @Override
    public final void onRewarded(RewardItem rewardItem, String str, String str2) {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onRewarded(rewardItem, str, str2);
            return;
        }
        b_2.m(this.adShowListener, new RewardShowCall(10, rewardItem));
        b_2.m(this.adMetadataListener, new RewardMetadataCall(rewardItem, str, str2));
        b_2.m(this.adCloseListener, new RewardCloseCall(10, rewardItem));
        // The remote listener is called after all local slots, so a binder failure cannot stop
        // local delivery.
        Object listener = this.remoteCallback.get();
        if (listener != null) {
            try {
                BaseProxy proxy = (RemoteRewardListener) listener;
                // The parcel gets the reward item, then str, then str2, in that order, and is sent
                // with transaction code 2.
                Parcel data = proxy.obtainData();
                ParcelHelper.write(data, rewardItem);
                data.writeString(str);
                data.writeString(str2);
                proxy.transact(data, 2);
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        // An impression goes to the failed-listener slot and the close slot; no other slot is
        // notified.
        b_2.m(this.adFailedListener, new ImpressionCall(11));
        b_2.m(this.adCloseListener, new CloseCall(12));
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToLoad(adErrorParcel);
            return;
        }
        // The code is read before any dispatch, so a null adErrorParcel throws here before any
        // listener is notified, and both code-based calls get the same value.
        int code = adErrorParcel.code;
        // The failed slot receives two calls for one failure: first with the whole parcel, then
        // with the code alone.
        b_2.m(this.adFailedListener, new ErrorParcelCall(1, adErrorParcel));
        b_2.m(this.adFailedListener, new ErrorCodeCall(code));
        b_2.m(this.adCloseListener, new ErrorCodeCloseCall(code));
    }

    @Override
    public final void onAdShowed() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdShowed();
        } else {
            b_2.m(this.adShowListener, new e_2(17));
        }
    }

    @Override
    public final void onAdClosed() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        } else {
            b_2.m(this.adCloseListener, new StateCall(11));
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApplication();
        } else {
            b_2.m(this.adCloseListener, new LeaveCall(8));
        }
    }

    @Override
    public final void onAdOpened() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened();
            return;
        }
        // Opening notifies the show slot, then the close slot, then the show slot again, in that
        // order.
        b_2.m(this.adShowListener, new PairedEventCall(5, 0));
        b_2.m(this.adCloseListener, new StateCall(10));
        b_2.m(this.adShowListener, new OpenCall(13));
    }

    @Override
    public final void onVideoEnd() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoEnd();
        } else {
            b_2.m(this.adCloseListener, new VideoEndCall(8, 0));
        }
    }

    @Override
    public final void onPaidEvent(AdValueParcel adValueParcel) {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onPaidEvent(adValueParcel);
        } else {
            b_2.m(this.adPaidListener, new PaidEventCall(11, adValueParcel));
        }
    }

    /**
     * Does nothing, and unlike the other events it is not forwarded to a delegate.
     */
    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void setDelegate(DelegateHolder delegate) {
        // The cast throws ClassCastException for any DelegateHolder that is not an
        // AdListenerDelegate; passing null turns forwarding off.
        this.delegate = (AdListenerDelegate) delegate;
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel adErrorParcel) {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToShow(adErrorParcel);
            return;
        }
        // One show failure produces two calls on the show slot, the FailureCall first.
        b_2.m(this.adShowListener, new FailureCall(8, adErrorParcel));
        b_2.m(this.adShowListener, new ShowFailureCall(9, adErrorParcel));
    }

    @Override
    public final void onAdLoaded() {
        AdListenerDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
            return;
        }
        b_2.m(this.adLoadedListener, new LoadCall(18));
    }
}
