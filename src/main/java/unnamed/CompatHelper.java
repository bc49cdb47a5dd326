/*
 * Gathers small adapters. Static methods return platform constants, set one builder option or
 * Configuration field, or throw a fixed exception. One instance type serves as four different
 * callbacks. Only parseParameters looks at kind; the curve function, the Tink primitive
 * constructor and the insets listener behave the same for every kind. There is no state besides
 * kind, so each call stands alone.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.net.http.DnsOptions;
import android.net.http.QuicOptions;
import android.view.View;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.torrovex.launcher.setting.BaseCompatToolbarActivity;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.security.GeneralSecurityException;
import java.time.Duration;

import java.util.ConcurrentModificationException;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class CompatHelper implements ParametersParser.ParametersParsingFunction, DoubleFunction, PrimitiveConstructor.PrimitiveConstructionFunction, OnApplyWindowInsetsListener {
   /**
    * Set at construction and never changed. parseParameters treats 0 as the AES-SIV case and every
    * other value as the ChaCha20-Poly1305 case.
    */
   public final int kind;

   public CompatHelper(int kind) {
      this.kind = kind;
   }

   public static Bitmap.Config hardwareConfig() {
      return Bitmap.Config.HARDWARE;
   }

   public static BlendMode srcBlendMode() {
      return BlendMode.SRC;
   }

   public static ColorSpace.Named ntsc1953ColorSpace() {
      return ColorSpace.Named.NTSC_1953;
   }

   public static DnsOptions.StaleDnsOptions.Builder setFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
      return builder.setFreshLookupTimeout(duration);
   }

   public static QuicOptions.Builder setIdleConnectionTimeout(QuicOptions.Builder builder, Duration duration) {
      return builder.setIdleConnectionTimeout(duration);
   }

   /**
    * Declared void but always throws, so no code after a call to it runs.
    */
   public static void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   public static void throwAssertionError(Object detail) {
      throw new AssertionError(detail);
   }

   public static BlendMode differenceBlendMode() {
      return BlendMode.DIFFERENCE;
   }

   public static ColorSpace.Named smpteCColorSpace() {
      return ColorSpace.Named.SMPTE_C;
   }

   public static BlendMode hueBlendMode() {
      return BlendMode.HUE;
   }

   public static ColorSpace.Named bt2020ColorSpace() {
      return ColorSpace.Named.BT2020;
   }

   public static BlendMode dstAtopBlendMode() {
      return BlendMode.DST_ATOP;
   }

   public static ColorSpace.Named cieLabColorSpace() {
      return ColorSpace.Named.CIE_LAB;
   }

   public static BlendMode dstBlendMode() {
      return BlendMode.DST;
   }

   public static ColorSpace.Named displayP3ColorSpace() {
      return ColorSpace.Named.DISPLAY_P3;
   }

   public static BlendMode dstInBlendMode() {
      return BlendMode.DST_IN;
   }

   public static ColorSpace.Named linearSrgbColorSpace() {
      return ColorSpace.Named.LINEAR_SRGB;
   }

   public static BlendMode srcAtopBlendMode() {
      return BlendMode.SRC_ATOP;
   }

   public static BlendMode modulateBlendMode() {
      return BlendMode.MODULATE;
   }

   public static BlendMode darkenBlendMode() {
      return BlendMode.DARKEN;
   }

   /**
    * Odd-symmetric curve: it works on the magnitude, and copySign restores the input's sign.
    * Magnitudes below 0.04045 are scaled linearly, and larger ones go through a power of 2.4.
    * Example: 0.5 gives pow(0.9479 * 0.5 + 0.0521, 2.4), about 0.214, and -0.5 gives about -0.214.
    * 0.02 gives 0.02 * 0.0774, about 0.00155.
    */
   @Override
   public double invoke(double value) {
      double magnitude;
      if (value < 0.0) {
         magnitude = -value;
      } else {
         magnitude = value;
      }

      return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            : magnitude * 0.07739938080495357, value);
   }

   /**
    * Works only for a ChaCha20Poly1305Key; any other Key fails the cast with ClassCastException
    * before Tink is reached.
    */
   @Override
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      return com.google.crypto.tink.subtle.ChaCha20Poly1305.create((ChaCha20Poly1305Key) key);
   }

   /**
    * Sets the view's top padding to the larger of the status bar and display cutout top insets and
    * sets the other three sides to 0, replacing any earlier padding. Example: a status bar of 24
    * px and a cutout of 32 px give top padding 32. The insets are returned as received, so they
    * are not consumed.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int toolbarStyle = BaseCompatToolbarActivity.toolbarStyle;
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
      Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
      view.setPadding(0, Math.max(systemBars.top, displayCutout.top), 0, 0);
      return insets;
   }

   /**
    * Registers the matching proto serialization on every call, before asking the global registry
    * to parse, so the registry holds that serializer when parsing runs. A Serialization that is
    * not a ProtoParametersSerialization fails the cast.
    */
   @Override
   public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
      int kind = this.kind;
      ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
      switch (kind) {
         case 0:
            AesSivProtoSerialization.register();
            return MutableSerializationRegistry.globalInstance().parseParameters(protoSerialization);
         default:
            ChaCha20Poly1305ProtoSerialization.register();
            return MutableSerializationRegistry.globalInstance().parseParameters(protoSerialization);
      }
   }
}
