/*
 * Puts many unrelated callback and factory interfaces in one class, and the int kind set by the
 * constructor picks the branch in each method that switches on it. Kind chooses between an AEAD
 * and a MAC default template, between two binder interface wrappers, and which ad or media object
 * release tears down. Key serialization, KMS parameter parsing and AES-EAX primitive creation
 * ignore kind, and each handles one key type. Lifecycle methods keep no listeners: a listener is
 * started at once when added, and removal does nothing.
 */
package crypto;

import client.AdManager;
import client.AdView;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.activity.a0_2;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.gson.internal.b_2;

import logging.AnalyticsLogger;

import app.ads.render.AdController;
import app.ads.render.AdHandle;
import app.ads.render.AdLoadTask;
import app.ads.render.AdPresenter;
import app.ads.render.AdTimer;
import app.ads.render.AdTracker;
import app.ads.render.AdWebView;
import app.ads.render.AeadParametersBuilder;
import app.ads.render.AeadVariant;
import app.ads.render.AesEaxCipher;
import app.ads.render.AesEaxKey;
import app.ads.render.AesGcmKey;
import app.ads.render.AesGcmKeyProto;
import app.ads.render.AesGcmProtoSerialization;
import app.ads.render.ArrayByteSequence;
import app.ads.render.BinderAdapter;
import app.ads.render.ByteSequence;
import app.ads.render.CallbackDispatcher;
import app.ads.render.ClearcutService;
import app.ads.render.ClearcutServiceProxy;
import app.ads.render.EventDispatcher;
import app.ads.render.ExtensionLookup;
import app.ads.render.ExtensionProvider;
import app.ads.render.FipsPolicy;
import app.ads.render.HashType;
import app.ads.render.ImmutableBytes;
import app.ads.render.KeyParameters;
import app.ads.render.KeySerializer;
import app.ads.render.KmsAeadKeyFormat;
import app.ads.render.KmsAeadParameters;
import app.ads.render.KmsAeadProtoSerialization;
import app.ads.render.KmsAeadVariant;
import app.ads.render.ListenerDispatcher;
import app.ads.render.MacHashType;
import app.ads.render.MacVariant;
import app.ads.render.MediaExtractor;
import app.ads.render.MessageBuilder;
import app.ads.render.ParametersFactory;
import app.ads.render.ParametersParser;
import app.ads.render.PrimitiveFactory;
import app.ads.render.ProtoParseException;
import app.ads.render.SchemaCache;
import app.ads.render.SerializationHandle;
import app.ads.render.SerializedKey;
import app.ads.render.SerializedParameters;
import app.ads.render.SignalGeneratorCreator;
import app.ads.render.SignalGeneratorCreatorProxy;
import app.ads.render.TaskDispatcher;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

import keys.MacParametersBuilder;

public final class LegacyKeyAdapter implements Lifecycle, AnalyticsLogger, BinderAdapter, ListenerDispatcher, EventDispatcher, CallbackDispatcher, TaskDispatcher, KeySerializer, ParametersParser, PrimitiveFactory, ParametersFactory, ExtensionProvider, lifecycle.Startable {
	/**
	 * Read by getDefaultKeyTemplate, asInterface and release; the no-argument constructor sets 24
	 * and the Object constructor 25.
	 */
	public final int kind;

	public LegacyKeyAdapter() {
		this.kind = 24;
	}

	/**
	 * Kind 21 yields AEAD parameters with a 32-byte key, a 32-byte MAC key, a 32-byte tag and a
	 * 16-byte IV. Every other kind, including the default 24, yields MAC parameters with a 64-byte
	 * key and a 64-byte tag.
	 */
	@Override
	public final Object getDefaultKeyTemplate() throws GeneralSecurityException {
		switch (this.kind) {
			case 21 :
				AeadParametersBuilder builder = new AeadParametersBuilder();
				builder.setKeySize(32);
				builder.setMacKeySize(32);
				builder.setTagSize(32);
				builder.setIvSize(16);
				builder.hashType = HashType.PREFERRED;
				builder.variant = AeadVariant.PREFERRED;
				return builder.build();
			default : {
				MacParametersBuilder macBuilder = new MacParametersBuilder(0);
				macBuilder.setKeySize(64);
				macBuilder.setTagSize(64);
				macBuilder.variant = MacVariant.PREFERRED;
				macBuilder.hashType = MacHashType.PREFERRED;
				return macBuilder.build();
			}
		}
	}

	/**
	 * Copies the key bytes into a new AES-GCM key proto and pairs it with the AES-GCM type URL, an
	 * output prefix mapped from the key's variant and the key's id requirement. Input that is not
	 * an AesGcmKey fails the cast with ClassCastException.
	 */
	@Override
	public final SerializedKey serializeKey(a0_2 input) throws GeneralSecurityException {
		AesGcmKey key = (AesGcmKey)input;
		SerializationHandle registration = AesGcmProtoSerialization.REGISTRATION;
		MessageBuilder proto = AesGcmKeyProto.newBuilder();
		byte[] bytes = key.keyBytes.toByteArray();
		ArrayByteSequence keyValue = ByteSequence.copyOf(bytes, 0, bytes.length);
		proto.prepareWrite();
		AesGcmKeyProto.setKeyValue((AesGcmKeyProto)proto.message, keyValue);
		AesGcmKeyProto keyProto = (AesGcmKeyProto)proto.build();
		SerializedKey value = SerializedKey.create("type.googleapis.com/google.crypto.tink.AesGcmKey", keyProto.toByteSequence(), 2, AesGcmProtoSerialization.toOutputPrefix(key.parameters.variant), key.idRequirement);
		return value;
	}

	/**
	 * Only a template carrying the KMS AEAD type URL is accepted; any other URL throws
	 * IllegalArgumentException. The value is parsed with no extensions, and the key URI plus a
	 * variant mapped from the output prefix type form the parameters. A parse failure is rethrown
	 * as GeneralSecurityException with the parse error as its cause.
	 */
	@Override
	public final KeyParameters parseParameters(SerializedParameters input) throws GeneralSecurityException {
		SerializationHandle registration = KmsAeadProtoSerialization.REGISTRATION;
		final String typeUrl = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
		if (input.template.getTypeUrl().equals(typeUrl)) {
			try {
				ByteSequence value = input.template.getValue();
				ExtensionLookup extensionLookup = ExtensionLookup.INSTANCE;
				SchemaCache schemaCache = SchemaCache.INSTANCE;
				KmsAeadKeyFormat format = KmsAeadKeyFormat.parseFrom(value, ExtensionLookup.EMPTY);
				final String uri = format.getKeyUri();
				KmsAeadVariant variant = KmsAeadProtoSerialization.toVariant(input.template.getOutputPrefixType());
				return new KmsAeadParameters(uri, variant);
			} catch (final ProtoParseException protoParsingException) {
				throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", protoParsingException);
			}
		} else {
			throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + input.template.getTypeUrl());
		}
	}

	/**
	 * Kind 2 targets the signal generator creator and any other kind targets the clearcut service.
	 * A null binder gives null. An object from queryLocalInterface that already implements the
	 * interface is returned as it is; otherwise the binder is wrapped in the matching proxy.
	 */
	@Override
	public final Object asInterface(Object input) {
		switch (this.kind) {
			case 2 :
				IBinder binder = (IBinder)input;
				if (binder == null)
					return null;
				IInterface signalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
				if (signalInterface instanceof SignalGeneratorCreator) {
					return signalInterface;
				}
				return new SignalGeneratorCreatorProxy(binder);
			default :
				IBinder clearcutBinder = (IBinder)input;
				if (clearcutBinder == null)
					return null;
				IInterface clearcutInterface = clearcutBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
				if (clearcutInterface instanceof ClearcutService) {
					return clearcutInterface;
				}
				return new ClearcutServiceProxy(clearcutBinder);
		}
	}

	/**
	 * Never reads params. Its only effect is a debug log line, written only when DEBUG logging is
	 * enabled for that tag.
	 */
	@Override
	public final void logAnalyticsEvent(Bundle params) {
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	/**
	 * When b_2.n(1) returns true, builds the cipher from the raw key bytes, the IV size in the
	 * key's parameters and the key's output prefix. Otherwise it throws GeneralSecurityException.
	 */
	@Override
	public final Object createPrimitive(a0_2 input) throws GeneralSecurityException {
		AesEaxKey key = (AesEaxKey)input;
		FipsPolicy fipsPolicy = AesEaxCipher.FIPS_POLICY;
		if (b_2.n(1)) {
			return new AesEaxCipher(((ImmutableBytes)key.keyBytes.bytes).toByteArray(), key.parameters.ivSize, key.outputPrefix.toByteArray());
		} else {
			throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
		}
	}

	/**
	 * The class is looked up by name at run time, so this resolves only if it is on the classpath.
	 * asSubclass throws ClassCastException if the class is not a MediaExtractor, and
	 * getConstructor needs a public no-argument constructor.
	 */
	@Override
	public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
		return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor();
	}

	@Override
	public final void onStart() {
	}

	/**
	 * Calls onStart right away and keeps no reference, so removeListener has nothing to remove.
	 */
	@Override
	public final void addListener(LifecycleListener input) {
		input.onStart();
	}

	@Override
	public final void removeListener(LifecycleListener input) {
	}

	public LegacyKeyAdapter(int kind) {
		this.kind = kind;
	}

	public LegacyKeyAdapter(Object source) {
		this.kind = 25;
	}

	/**
	 * Kinds 8 to 13 and 15 to 18 each cast input to one ad, overlay or media type and call its
	 * teardown method. Kind 24 and any unlisted kind, such as 14 or 25, only cast input to
	 * AdHandle. A different type then fails with ClassCastException, and no teardown is called.
	 */
	@Override
	public final void release(Object input) {
		switch (this.kind) {
			case 8 :
				((AdWebView)input).destroy();
				return;
			case 9 :
				((AdLoadTask)input).cancel();
				return;
			case 10 :
				((AdPresenter)input).release();
				return;
			case 11 :
				((AdController)input).shutdown();
				return;
			case 12 :
				((AdTimer)input).stop();
				return;
			case 13 :
				((AdTracker)input).stop();
				return;
			case 15 :
				((AdManager)input).destroy();
				return;
			case 16 :
				((AdView)input).destroy();
				return;
			case 17 :
				((overlay.OverlayController)input).close();
				return;
			case 18 :
				((media.Player)input).release();
				return;
			case 24 : {
				AdHandle handle = (AdHandle)input;
				return;
			}
			default :
				AdHandle handle = (AdHandle)input;
				return;
		}
	}
}
