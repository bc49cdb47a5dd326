/*
 * Supplies the color scheme shared through a composition and turns background colors and role ids
 * into concrete colors. Two static composition locals are created once at class load, each seeded
 * with a default provider. defaultcolorScheme builds a scheme from fixed tokens and lets the
 * caller override six roles. resolveColor and currentRoleColor read whatever scheme the current
 * composition provides through LocalColorScheme: the first matches a background against the
 * scheme's roles, and the second maps a role id through colorFromRole. Both reading methods need a
 * live Composer, so they can only run during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ColorRoleResolver {
   /**
    * Read through consume by resolveColor and currentRoleColor; both cast the value it yields to
    * ColorSchemeValues, so anything provided for it must be of that type.
    */
   public static final StaticLocal LocalColorScheme;
   public static final StaticLocal LocalContentColorScheme;

   static {
      ColorSchemeDefaults colorSchemeDefault = ColorSchemeDefaults.PROVIDER;
      LocalColorScheme = new StaticLocal(colorSchemeDefault);
      ContentSchemeDefaults contentSchemeDefault = ContentSchemeDefaults.PROVIDER;
      LocalContentColorScheme = new StaticLocal(contentSchemeDefault);
   }

   /**
    * Each set bit in mask discards the matching argument in favour of its token: 0x1 primary, 0x2
    * onPrimary, 0x2000 background, 0x4000 onBackground, 0x8000 surface, 0x10000 onSurface. When a
    * bit is clear, the argument is used as given. Every other role always comes from ColorTokens
    * and cannot be changed here. Example: mask 0x3 takes primary and onPrimary from the tokens but
    * keeps the caller's background, onBackground, surface and onSurface.
    */
   public static ColorSchemeValues defaultcolorScheme(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface, int mask) {
      if ((mask & 1) != 0) {
         primary = ColorTokens.PRIMARY;
      }

      long resolvedOnPrimary = (mask & 2) != 0 ? ColorTokens.ON_PRIMARY : onPrimary;
      long primaryContainer = ColorTokens.PRIMARY_CONTAINER;
      long onPrimaryContainer = ColorTokens.ON_PRIMARY_CONTAINER;
      long inversePrimary = ColorTokens.INVERSE_PRIMARY;
      long secondary = ColorTokens.SECONDARY;
      long onSecondary = ColorTokens.ON_SECONDARY;
      long secondaryContainer = ColorTokens.SECONDARY_CONTAINER;
      long onSecondaryContainer = ColorTokens.ON_SECONDARY_CONTAINER;
      long tertiary = ColorTokens.TERTIARY;
      long onTertiary = ColorTokens.ON_TERTIARY;
      long tertiaryContainer = ColorTokens.TERTIARY_CONTAINER;
      long onTertiaryContainer = ColorTokens.ON_TERTIARY_CONTAINER;
      long resolvedBackground = (mask & 0x2000) != 0 ? ColorTokens.BACKGROUND : background;
      long resolvedOnBackground = (mask & 0x4000) != 0 ? ColorTokens.ON_BACKGROUND : onBackground;
      long resolvedSurface = (0x8000 & mask) != 0 ? ColorTokens.SURFACE : surface;
      long resolvedOnSurface = (mask & 0x10000) != 0 ? ColorTokens.ON_SURFACE : onSurface;
      long surfaceVariant = ColorTokens.SURFACE_VARIANT;
      long onSurfaceVariant = ColorTokens.ON_SURFACE_VARIANT;
      long inverseSurface = ColorTokens.INVERSE_SURFACE;
      long inverseOnSurface = ColorTokens.INVERSE_ON_SURFACE;
      long error = ColorTokens.ERROR;
      long onError = ColorTokens.ON_ERROR;
      long errorContainer = ColorTokens.ERROR_CONTAINER;
      long onErrorContainer = ColorTokens.ON_ERROR_CONTAINER;
      long outline = ColorTokens.OUTLINE;
      long outlineVariant = ColorTokens.OUTLINE_VARIANT;
      long scrim = ColorTokens.SCRIM;
      long surfaceBright = ColorTokens.SURFACE_BRIGHT;
      long surfaceContainer = ColorTokens.SURFACE_CONTAINER;
      long surfaceContainerHigh = ColorTokens.SURFACE_CONTAINER_HIGH;
      long surfaceContainerHighest = ColorTokens.SURFACE_CONTAINER_HIGHEST;
      long surfaceContainerLow = ColorTokens.SURFACE_CONTAINER_LOW;
      long surfaceContainerLowest = ColorTokens.SURFACE_CONTAINER_LOWEST;
      long surfaceDim = ColorTokens.SURFACE_DIM;
      // the primary color is passed twice: once as primary and once as surface tint
      return new ColorSchemeValues(primary, resolvedOnPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
            onTertiaryContainer, resolvedBackground, resolvedOnBackground, resolvedSurface, resolvedOnSurface,
            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
            errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
            surfaceContainerLowest);
   }

   /**
    * Finds the content color that pairs with backgroundColor in the current scheme. Roles are
    * tested in a fixed order and the first equal one wins. If primary and secondary share a value,
    * for instance, that background gets onPrimary. surface, surfaceBright and the five
    * surfaceContainer roles all keep the starting value onSurface. surfaceVariant gets
    * onSurfaceVariant. A color that matches no role becomes UNSPECIFIED.
    */
   public static final long resolveColor(long backgroundColor, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Every path reaches the single endReplaceGroup below, which keeps this group balanced; an
      // early return here would leave the group open.
      composerImpl.startReplaceGroup(-1680936624);
      ColorSchemeValues scheme = (ColorSchemeValues) composerImpl.consume(ColorRoleResolver.LocalColorScheme);
      long primary = scheme.primary;
      // onSurface is the default, which is why the surface branches below only test for inequality
      // and otherwise leave content unchanged.
      long content = scheme.onSurface;
      if (ComposeColor.valuesEqual(backgroundColor, primary)) {
         content = scheme.onPrimary;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.secondary)) {
         content = scheme.onSecondary;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.tertiary)) {
         content = scheme.onTertiary;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.background)) {
         content = scheme.onBackground;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.error)) {
         content = scheme.onError;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.primaryContainer)) {
         content = scheme.onPrimaryContainer;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.secondaryContainer)) {
         content = scheme.onSecondaryContainer;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.tertiaryContainer)) {
         content = scheme.onTertiaryContainer;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.errorContainer)) {
         content = scheme.onErrorContainer;
      } else if (ComposeColor.valuesEqual(backgroundColor, scheme.inverseSurface)) {
         content = scheme.inverseOnSurface;
      } else if (!ComposeColor.valuesEqual(backgroundColor, scheme.surface)) {
         if (ComposeColor.valuesEqual(backgroundColor, scheme.surfaceVariant)) {
            content = scheme.onSurfaceVariant;
         } else if (!ComposeColor.valuesEqual(backgroundColor, scheme.surfaceBright)
               && !ComposeColor.valuesEqual(backgroundColor, scheme.surfaceContainer)
               && !ComposeColor.valuesEqual(backgroundColor, scheme.surfaceContainerHigh)
               && !ComposeColor.valuesEqual(backgroundColor, scheme.surfaceContainerHighest)
               && !ComposeColor.valuesEqual(backgroundColor, scheme.surfaceContainerLow)
               && !ComposeColor.valuesEqual(backgroundColor, scheme.surfaceContainerLowest)) {
            // Reached only when backgroundColor equals none of the roles tested above.
            content = ComposeColor.UNSPECIFIED;
         }
      }

      // an unspecified result falls back to the current content color
      long resolved = content == 16L ? ((ComposeColor) composerImpl.consume(ContentColorLocals.LocalContentColor)).value : content;
      composerImpl.endReplaceGroup();
      return resolved;
   }

   /**
    * Maps a role id to one field of scheme, using the position that EnumOrdinals.ordinal returns
    * for it. Positions 11, 12, 15, 16, 21, 22, 27, 28, 32 and 33, and any value outside 0 to 45,
    * have no field here and give UNSPECIFIED. No composition lookup happens, so any scheme the
    * caller holds can be passed.
    */
   public static final long colorFromRole(ColorSchemeValues scheme, int role) {
      long color;
      switch (EnumOrdinals.ordinal(role)) {
         case 0:
            color = scheme.background;
            break;
         case 1:
            color = scheme.error;
            break;
         case 2:
            color = scheme.errorContainer;
            break;
         case 3:
            color = scheme.inverseOnSurface;
            break;
         case 4:
            color = scheme.inversePrimary;
            break;
         case 5:
            color = scheme.inverseSurface;
            break;
         case 6:
            color = scheme.onBackground;
            break;
         case 7:
            color = scheme.onError;
            break;
         case 8:
            color = scheme.onErrorContainer;
            break;
         case 9:
            color = scheme.onPrimary;
            break;
         case 10:
            color = scheme.onPrimaryContainer;
            break;
         case 11:
         case 12:
         case 15:
         case 16:
         case 21:
         case 22:
         case 27:
         case 28:
         case 32:
         case 33:
         // default shares this branch with the listed positions, so an unknown id yields
         // UNSPECIFIED instead of throwing.
         default:
            color = ComposeColor.UNSPECIFIED;
            break;
         case 13:
            color = scheme.onSecondary;
            break;
         case 14:
            color = scheme.onSecondaryContainer;
            break;
         case 17:
            color = scheme.onSurface;
            break;
         case 18:
            color = scheme.onSurfaceVariant;
            break;
         case 19:
            color = scheme.onTertiary;
            break;
         case 20:
            color = scheme.onTertiaryContainer;
            break;
         case 23:
            color = scheme.outline;
            break;
         case 24:
            color = scheme.outlineVariant;
            break;
         case 25:
            color = scheme.primary;
            break;
         case 26:
            color = scheme.primaryContainer;
            break;
         case 29:
            color = scheme.scrim;
            break;
         case 30:
            color = scheme.secondary;
            break;
         case 31:
            color = scheme.secondaryContainer;
            break;
         case 34:
            color = scheme.surface;
            break;
         case 35:
            color = scheme.surfaceBright;
            break;
         case 36:
            color = scheme.surfaceContainer;
            break;
         case 37:
            color = scheme.surfaceContainerHigh;
            break;
         case 38:
            color = scheme.surfaceContainerHighest;
            break;
         case 39:
            color = scheme.surfaceContainerLow;
            break;
         case 40:
            color = scheme.surfaceContainerLowest;
            break;
         case 41:
            color = scheme.surfaceDim;
            break;
         case 42:
            color = scheme.surfaceTint;
            break;
         case 43:
            color = scheme.surfaceVariant;
            break;
         case 44:
            color = scheme.tertiary;
            break;
         // The last case needs no break, because only the return follows the switch.
         case 45:
            color = scheme.tertiaryContainer;
      }

      return color;
   }

   /**
    * Reads LocalColorScheme from the given composer and delegates to colorFromRole.
    * LoadingIndicator passes 26 here for its default color.
    */
   public static final long currentRoleColor(Composer composer, int role) {
      StaticLocal colorScheme = ColorRoleResolver.LocalColorScheme;
      return colorFromRole((ColorSchemeValues) ((ComposerImpl) composer).consume(colorScheme), role);
   }
}
