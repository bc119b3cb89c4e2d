/*
 * Binds values to fixed uniform and input-shader names on a shader object, and reads typed
 * Parcelable values out of Bundle or Intent extras under fixed keys. Each method makes one
 * forwarding call with its arguments and keeps no state, so calls need no particular order.
 */
package app.async;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import app.async.AgslShader;

/**
 * Being abstract with only static members, the class is never instantiated and acts purely as a
 * holder for these helpers.
 */
public abstract class ShaderAndBundleUtil {
  public static void setInColorUniform(ColorUniformTarget target, int colorRed) {
    target.setColorUniform("in_color", colorRed);
  }

  public static void setBitmapReflectionShader(AgslShader shader, BitmapShader bmpShader) {
    shader.setInputShader("in_bitmap_reflection", bmpShader);
  }

  /**
   * The caller supplies the expected class, so the typed lookup returns null when the key is
   * missing or holds a different type; the result is returned as Object and must be cast by the
   * caller.
   */
  public static Object getSenderPerson(Bundle bundle, Class p) {
    return bundle.getParcelable("sender_person", p);
  }

  /**
   * Width and height are passed together as one two-component float uniform rather than as two
   * separate uniforms.
   */
  public static void setBitmapReflectionSizeUniform(AgslShader shader, float width, float height) {
    shader.setFloatUniform("in_bitmap_reflection_size", width, height);
  }

  public static void setBitmapShader(AgslShader shader, BitmapShader bmpShader) {
    shader.setInputShader("in_bitmap", bmpShader);
  }

  public static void setAspectRatioUniform(AgslShader shader, float aspectRatio) {
    shader.setFloatUniform("in_aspectRatio", aspectRatio);
  }

  /**
   * Same typed lookup as the Bundle getters, but on the Intent's extras, with the caller choosing
   * the expected class.
   */
  public static Object getPinItemRequest(Intent payload, Class t) {
    return payload.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", t);
  }

  /**
   * Looked up as a Uri but returned as Object, so callers still cast.
   */
  public static Object getProfilePictureUri(Bundle params) {
    return params.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
  }

  /**
   * Passing 0 sets no resolve flags, giving the default query behaviour.
   */
  public static PackageManager.ResolveInfoFlags getDefaultResolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0L);
  }

  public static void setSizeUniform(AgslShader shader, float width, float height) {
    shader.setFloatUniform("in_size", width, height);
  }

  public static void setBackgroundColor2Uniform(AgslShader shader, int sourceColor) {
    shader.setColorUniform("in_backgroundColor2", sourceColor);
  }

  public static void setTimeUniform(AgslShader shader, float timeMs) {
    shader.setFloatUniform("in_time", timeMs);
  }

  public static Object getMediaSessionToken(Bundle bundle) {
    return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
  }

  public static Object getComponentName(Bundle bundle) {
    return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
  }

  public static Object getUserHandle(Bundle bundle) {
    return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
  }

  public static Object getBigLargeIcon(Bundle bundle) {
    return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
  }

  public static void setBackgroundColorUniform(AgslShader shader, int highlight) {
    shader.setColorUniform("in_backgroundColor", highlight);
  }

  public static Object getRemoteCallback(Bundle intent) {
    return intent.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
  }

  public static Object getPicture(Bundle extras) {
    return extras.getParcelable("android.picture", Bitmap.class);
  }

  public static void setBitmapSizeUniform(AgslShader shader, float width, float height) {
    shader.setFloatUniform("in_bitmap_size", width, height);
  }
}
