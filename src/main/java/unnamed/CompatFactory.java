/*
 * Gathers small Android platform accessors (blend modes, color spaces, a bitmap config, the
 * configuration color mode, a DNS cache period) and helpers that always throw. An instance also
 * serves several single-method callbacks: a Tink key parser, a Tink parameters serializer, a
 * key-template supplier and a window-insets listener. Only the key parser depends on the
 * instance's type. The parser and serializer register their proto serializations in Tink's global
 * registry before using it, so they work without any prior setup call.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.net.http.DnsOptions;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.torrovex.launcher.setting.BaseCompatToolbarActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import java.security.GeneralSecurityException;
import java.time.Duration;
import androidx.core.graphics.Insets;

public final class CompatFactory implements KeyParser.KeyParsingFunction, OnApplyWindowInsetsListener, TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction {
   /**
    * Read only by parseKey. The insets listener, the supplier and the parameters serializer behave
    * the same whatever its value.
    */
   public final int type;

   public CompatFactory(int type) {
      this.type = type;
   }

   public static int getColorMode(Configuration configuration) {
      return configuration.colorMode;
   }

   public static Bitmap.Config rgbaF16Config() {
      return Bitmap.Config.RGBA_F16;
   }

   public static BlendMode colorBurnMode() {
      return BlendMode.COLOR_BURN;
   }

   public static ColorSpace.Named srgbColorSpace() {
      return ColorSpace.Named.SRGB;
   }

   public static DnsOptions.Builder setHostCachePeriod(DnsOptions.Builder builder, Duration duration) {
      return builder.setPersistHostCachePeriod(duration);
   }

   /**
    * Unchecked cast: an object that is not an OnBackInvokedDispatcher fails here with
    * ClassCastException.
    */
   public static OnBackInvokedDispatcher asBackDispatcher(Object dispatcher) {
      return (OnBackInvokedDispatcher) dispatcher;
   }

   /**
    * Builds the message from prefix, then the fragment's toString(), then a fixed suffix. Always
    * throws IllegalStateException and never returns normally.
    */
   public static void throwAlreadyAttached(Fragment fragment, String prefix) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(fragment.toString());
      message.append(" is already attached to a FragmentManager.");
      throw new IllegalStateException(message.toString());
   }

   /**
    * Calls toString() on the message, so a null message throws NullPointerException instead of
    * IllegalArgumentException.
    */
   public static void throwIllegalArgument(Object message) {
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwIllegalArgumentMessage(String message) {
      throw new IllegalArgumentException(message);
   }

   public static BlendMode softLightMode() {
      return BlendMode.SOFT_LIGHT;
   }

   public static ColorSpace.Named acesColorSpace() {
      return ColorSpace.Named.ACES;
   }

   public static BlendMode multiplyMode() {
      return BlendMode.MULTIPLY;
   }

   public static ColorSpace.Named adobeRgbColorSpace() {
      return ColorSpace.Named.ADOBE_RGB;
   }

   public static BlendMode colorBlendMode() {
      return BlendMode.COLOR;
   }

   public static BlendMode srcOverMode() {
      return BlendMode.SRC_OVER;
   }

   public static BlendMode srcInMode() {
      return BlendMode.SRC_IN;
   }

   public static BlendMode dstOutMode() {
      return BlendMode.DST_OUT;
   }

   public static BlendMode plusMode() {
      return BlendMode.PLUS;
   }

   public static BlendMode overlayMode() {
      return BlendMode.OVERLAY;
   }

   public static BlendMode colorDodgeMode() {
      return BlendMode.COLOR_DODGE;
   }

   @Override
   public Object get() {
      // Supplies the ChaCha20Poly1305 key template for the throwing-supplier interface.
      return ChaCha20Poly1305KeyManager.chaCha20Poly1305Template();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int flags = BaseCompatToolbarActivity.toolbarFlags;
      Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
      // Top padding is the larger of the two insets.
      view.setPadding(0, Math.max(statusBars.top, cutout.top), 0, 0);
      // The insets are returned unconsumed, so child views still receive them.
      return insets;
   }

   @Override
   public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      // Type 0 parses AES-SIV keys and any other type parses ChaCha20Poly1305 keys; the registry
      // hands the key to the parser each one registered.
      switch (this.type) {
         case 0:
            AesSivProtoSerialization.register();
            // The serialization must be a ProtoKeySerialization, or the cast throws
            // ClassCastException. Registering first ensures the global registry has a parser for
            // this key type.
            return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, access);
         default:
            ChaCha20Poly1305ProtoSerialization.register();
            return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, access);
      }
   }

   @Override
   public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
      // Registration happens on each call, before serializing, so the global registry can handle
      // ChaCha20Poly1305 parameters.
      ChaCha20Poly1305ProtoSerialization.register();
      // Only ChaCha20Poly1305Parameters are accepted; any other parameters type fails the cast.
      // The result is produced as a ProtoParametersSerialization.
      return MutableSerializationRegistry.globalInstance().serializeParameters((ChaCha20Poly1305Parameters) parameters, ProtoParametersSerialization.class);
   }
}
