package app.transform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.quarobex.QuarobexCore;
import app.quarobex.ViewTransformer;
import app.util2.MediaHelper;

import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The view transformers in use, with the app's package name and certificate fingerprint.
 */
public final class TransformerRegistry {

	public Object current;
	public int index;
	public ArrayList<ViewTransformer> registered;
	public ArrayList<ViewTransformer> transformers;
	public QuarobexCore core;
	public Context context;
	public MediaHelper logger;
	public Object cache;

	/**
	 * Keeps the transformer when its view class is available.
	 */
	public final void register(final ViewTransformer transformer) {
		transformers = registered;
		if (transformer.isAvailable()) {
			registered.add(transformer);
		} else {
			MediaHelper.logInfo("Transformer not available: " + transformer.getClass().getName());
		}
	}

	public final String getPackageName() {
		return context.getPackageName();
	}

	/**
	 * SHA-1 fingerprint of the app's signing certificate as upper-case hex, or "" when unknown.
	 */
	public final String getCertificate() {
		try {
			final PackageInfo info = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures == null || info.signatures.length == 0) {
				return "";
			}
			final byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
			final StringBuilder hex = new StringBuilder();
			for (final byte b : digest) {
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (final Exception e) {
			MediaHelper.logWarning("Cannot read certificate.", e);
			return "";
		}
	}
}
