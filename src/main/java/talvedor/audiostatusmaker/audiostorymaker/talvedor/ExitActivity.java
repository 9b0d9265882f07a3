/*
 * Shows a grid of other apps fetched from a server when the user backs out, and sends Back on to
 * ThankYouActivity. onCreate checks the active network and, if it is connected, runs LoadAppsTask.
 * Its background thread calls loadApps, which POSTs this package name to RemoteSettings.exitData
 * and parses the JSON reply into allApps, then copies those apps in random order into
 * shuffledApps. The task then messages handler, which on the main thread attaches an AppAdapter
 * over shuffledApps. Tapping a card opens a dialog whose yes button opens the store page for that
 * app's package.
 */
package talvedor.audiostatusmaker.audiostorymaker.talvedor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.config.RemoteSettings;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import helper.AppInfo;

@SuppressLint("NewApi")
public class ExitActivity extends AppCompatActivity {

	public TextView noInternetTxt;
	public String serverUrl, response;
	/**
	 * One holder shared by every row; getView reassigns it on each call before using it, so it
	 * only ever refers to the row being bound.
	 */
	public AppViewHolder viewHolder;
	public ArrayList<AppInfo> allApps = new ArrayList<AppInfo>();
	public ArrayList<AppInfo> shuffledApps = new ArrayList<AppInfo>();
	/**
	 * Indices already drawn during the shuffle, checked to reject repeats.
	 */
	public ArrayList<Integer> randomIndices;
	public GridView gridView;
	public ExitActivity self;
	/**
	 * Created in a field initializer while the activity is being constructed, so it is bound to
	 * the main thread's looper and lets doInBackground hand results to the UI.
	 */
	public Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message paramMessage) {
			// Message 1 follows a load that did not throw; with no apps the grid gets no adapter.
			// Message 99 from the failure path matches nothing, so the grid stays empty then too.
			if (paramMessage.what == 1 && shuffledApps.size() > 0) {
				gridView = findViewById(R.id.gridview_exit);
				gridView.setAdapter(new AppAdapter(ExitActivity.this, shuffledApps));
			}
		}
	};

	@Override
	public final void onBackPressed() {
		startActivity(new Intent(this, ThankYouActivity.class));
		finish();
	}

	public static final class AppViewHolder {
		public ImageView iconImage;

		public TextView nameText;
		public CardView cardView;
	}

	public final class AppAdapter extends ArrayAdapter<AppInfo> {
		public Context context;

		public int layoutId;
		public ArrayList<AppInfo> apps = new ArrayList<AppInfo>();

		@Override
		public final View getView(final int position, View paramView, ViewGroup paramViewGroup) {
			// A recycled row keeps its holder in its tag, so the lookups by id run only for newly
			// inflated rows.
			if (paramView == null) {
				paramView = ((Activity) this.context).getLayoutInflater()
						.inflate(this.layoutId, paramViewGroup, false);
				viewHolder = new AppViewHolder();
				viewHolder.iconImage = paramView
						.findViewById(R.id.bottom_icon);
				viewHolder.nameText = paramView
						.findViewById(R.id.bottom_name);
				viewHolder.cardView = paramView
						.findViewById(R.id.card_view);
				paramView.setTag(viewHolder);
			} else {
				viewHolder = ((AppViewHolder) paramView.getTag());
			}
			// apps is the same list passed to super, so position indexes it the same way the grid
			// counts rows.
			AppInfo app = apps.get(position);
			Glide.with(ExitActivity.this).load(app.appIcon)
					.centerCrop().placeholder(R.mipmap.ic_launcher)
					.into(viewHolder.iconImage);
			viewHolder.nameText.setText(app.appName);
			viewHolder.nameText.setSelected(true);

			// tapping a card opens the store dialog for that app
			viewHolder.cardView.setOnClickListener(new GotoStoreClickListener(
					AppAdapter.this, position));
			return paramView;
		}

		public AppAdapter(ExitActivity activity, ArrayList<AppInfo> paramArrayList) {
			super(activity,  R.layout.exit_item, paramArrayList);
			layoutId = R.layout.exit_item;
			context = activity;
			apps = paramArrayList;

		}

	}

	/**
	 * onPreExecute and onPostExecute only call super; all work is in doInBackground, and results
	 * reach the UI through handler rather than onPostExecute.
	 */
	public final class LoadAppsTask extends AsyncTask<Void, Void, Void> {
		@Override
		public final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public final Void doInBackground(Void... paramArrayOfVoid) {
			try {
				loadApps(ExitActivity.this);
				if (allApps.size() > 0) {
					Random random = new Random();
					ArrayList<AppInfo> newShuffled = new ArrayList<AppInfo>(
							allApps.size());
					// A fresh list replaces shuffledApps, so a later run does not append to the
					// previous order.
					shuffledApps = newShuffled;
					randomIndices = new ArrayList<Integer>(
							allApps.size());
					int added = 0;
					// pick distinct random indices until every app has been added once
					while (added < allApps.size()) {
						// With 3 apps, draws of 2, 2, 0, 1 give randomIndices [2, 0, 1] and
						// shuffledApps in that order; the second 2 is rejected.
						int j = random.nextInt(allApps.size());
						// A repeated index adds nothing and does not advance added.
						if (!randomIndices.contains(j)) {
							randomIndices.add(j);

							shuffledApps.add(allApps.get(j));
							added++;
						}
					}
				}
				// Sent even when allApps is empty; the handler checks the size.
				handler.sendMessage(handler.obtainMessage(1));
			} catch (Exception e) {
				// Any exception, including one from loadApps such as a null serverUrl, ends up
				// here.
				handler.sendMessage(handler.obtainMessage(99));

			}
			return null;
		}

		@Override
		public final void onPostExecute(Void paramVoid) {
			super.onPostExecute(paramVoid);
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_activity);

		// Kept so the click listeners and loadApps can reach this activity.
		self = this;
		serverUrl = RemoteSettings.exitData;
		noInternetTxt = findViewById(R.id.txtno_internet);

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isConnected = false;
		// The network counts as up only if active network info exists and all three checks pass;
		// otherwise no task runs and only the no-internet text shows.
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isConnectedOrConnecting()
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			isConnected = true;
		} else {
			isConnected = false;
		}
		if (isConnected) {
			new LoadAppsTask().execute();
		} else {
			noInternetTxt.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs on LoadAppsTask's thread and fills the given activity's allApps, appending to whatever
	 * it already holds.
	 */
	public static void loadApps(ExitActivity paramActivity) {
		// An empty URL returns at once and leaves allApps unchanged.
		if (paramActivity.serverUrl.equals(""))
			return;
		
			DefaultHttpClient httpClient = new DefaultHttpClient();
			 // Lets the calling thread make network requests without StrictMode objecting.
			 StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			    StrictMode.setThreadPolicy(policy); 
			HttpPost post = new HttpPost(paramActivity.serverUrl);
			try {

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				// The body is form-encoded with a single field, packagename.
				nameValuePairs.add(new BasicNameValuePair("packagename",
						paramActivity.self.getPackageName()));
				post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// A failed request is swallowed here; parsing below still runs on whatever
				// response holds.
				try {
					HttpResponse response = httpClient.execute(post);
					HttpEntity entity = response.getEntity();
					paramActivity.response = EntityUtils.toString(entity);
				} catch (Exception e) {
					e.toString();
				}

				JSONObject responseJson = new JSONObject(
						paramActivity.response);
				// Expects an object whose "data" array holds objects with string keys AppName,
				// PkgName and AppIcon; a missing key throws, and apps added before that entry stay
				// in allApps.
				JSONArray appsJson = responseJson
						.getJSONArray("data");

				for (int i = 0; i < appsJson.length(); i++) {

					JSONObject appJson = appsJson
							.getJSONObject(i);

					String appName = appJson
							.getString("AppName");
					String packageName = appJson
							.getString("PkgName");
					String appIcon = appJson
							.getString("AppIcon");

					// An entry naming this app's own package is left out.
					if (!packageName.equals(paramActivity.getApplicationContext()
							.getPackageName().trim())) {

						AppInfo app = new AppInfo();
						app.setAppName(appName);
						app.setPackageName(packageName);
						app.setAppIcon(appIcon);
						paramActivity.allApps.add(app);

					}

				}

				return;

			} catch (JSONException | IOException e) {
				e.toString();
			}
			
		
	}




	//single use
	public final class GotoStoreClickListener implements
			View.OnClickListener {
		public final AppAdapter adapter;
		public final int position;

		public GotoStoreClickListener(AppAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public final void onClick(View v) {
			// Built on self and not cancelable, so Back and outside touches don't close it; only
			// the yes and no buttons dismiss it.
			final Dialog openDialog = new Dialog(
					self);
			openDialog.setCancelable(false);
			openDialog.getWindow().setGravity(Gravity.CENTER);
			openDialog.show();

			openDialog.setContentView(R.layout.exit_gotostore);

			
			ImageView img_appicon = openDialog
					.findViewById(R.id.img_appicon);
			TextView txt_appname = openDialog
					.findViewById(R.id.txt_appname);

			TextView txt_appdesc = openDialog
					.findViewById(R.id.txt_appdesc);

			ImageView img_openappyes = openDialog
					.findViewById(R.id.img_openappyes);
			ImageView img_openappno = openDialog
					.findViewById(R.id.img_openappno);


			// position was captured when the card was bound and indexes the same adapter list as
			// the card.
			Glide.with(self).load(adapter.apps.get(this.position).appIcon).into(img_appicon);
			txt_appname.setText(adapter.apps.get(this.position).appName);

			img_openappno.setOnClickListener(new DismissDialogListener(openDialog));
			// Gets this listener so it can read the adapter and position of the tapped card.
			img_openappyes.setOnClickListener( new OpenPlayStoreListener(this,openDialog));
			
			openDialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);

		}

	}
	//single use
	public final class OpenPlayStoreListener implements
			View.OnClickListener {
		public final GotoStoreClickListener storeClick;
		public final Dialog dialog;

		public OpenPlayStoreListener(GotoStoreClickListener storeClick, Dialog dialog) {
			this.storeClick = storeClick;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {

			// Dismissed first, so the dialog closes whether or not the store opens.
			dialog.dismiss();

			try {
				// If no app handles the market URI, the exception is ignored and nothing opens.
				ExitActivity.this.startActivity(new Intent(
						Intent.ACTION_VIEW, Uri.parse("market://details?id="
								+ storeClick.adapter.apps.get(
										storeClick.position).packageName)));
			} catch (ActivityNotFoundException localActivityNotFoundException) {
			}

		}

	}
	//single use
	public final class DismissDialogListener implements View.OnClickListener {

		public final Dialog dialog;

		public DismissDialogListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {
			dialog.dismiss();
		}

	}
}
