package com.syveno.android.module.order.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

/**
 * Gradient generators for system window scrims
 */
public class ScrimUtil {

  private static final LruCache<Integer, Drawable> cubicGradientScrimCache = new LruCache<>(10);

  private ScrimUtil() {
  }

  /**
   * Constructs a PaintDrawable that draws a linear gradient that fades with the cube of the
   * progress. Useful for drawing different colored scrims at the top and bottom of the screen to
   * protect contrast for status and navigation bar icons.
   *
   * @param baseColor base color of the gradient. This has its opacity modified from 0 to 100% over
   * the progress gradient
   * @param numStops number of control points for the gradient (at least 2 are used). More may be
   * necessary if much of the gradient is mostly transparent (as will often be the case when going
   * for cubic fades).
   * @param gravity direction of the gradient (generate a separate PaintDrawable for each
   * orientation). Looks at {@link Gravity#LEFT}, {@link Gravity#RIGHT}, {@link Gravity#TOP} and
   * {@link Gravity#BOTTOM}.
   * @return a PaintDrawable with the requested gradient
   */
  public static Drawable makeCubicGradientScrimDrawable(int baseColor, int numStops, int gravity) {
    // The key is computed from the raw arguments before numStops is raised to 2. Calls that hash
    // to the same key get the same Drawable instance back.
    int cacheKeyHash = baseColor;
    cacheKeyHash = 31 * cacheKeyHash + numStops;
    cacheKeyHash = 31 * cacheKeyHash + gravity;
    Drawable cachedScrim = cubicGradientScrimCache.get(cacheKeyHash);
    if (cachedScrim != null) {
      return cachedScrim;
    }

    // At least two stops keep the divisor numStops - 1 above zero.
    numStops = Math.max(numStops, 2);

    PaintDrawable paintDrawable = new PaintDrawable();
    paintDrawable.setShape(new RectShape());

    final int[] stopColors = new int[numStops];

    final int red = Color.red(baseColor);
    final int green = Color.green(baseColor);
    final int blue = Color.blue(baseColor);
    final int alpha = Color.alpha(baseColor);

    for (int i = 0; i < numStops; i++) {
      // Alpha rises with the cube of the position, so most of the run stays nearly transparent.
      // For example, with 3 stops and alpha 255 the positions 0, 0.5 and 1 give alphas 0, 31 and
      // 255.
      final float stop = i * 1f / (numStops - 1);
      final float factor = (float) Math.pow(stop, 3);
      stopColors[i] = Color.argb((int) (constrain(0, 1, factor) * alpha), red, green, blue);
    }

    final float gradientStartX, gradientStartY, gradientEndX, gradientEndY;
    // Stop colors run from transparent at the start point to opaque at the end point. LEFT
    // therefore ends at x = 0, making the left edge opaque.
    switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.LEFT:
        gradientStartX = 1;
        gradientEndX = 0;
        break;
      case Gravity.RIGHT:
        gradientStartX = 0;
        gradientEndX = 1;
        break;
      default:
        gradientStartX = 0;
        gradientEndX = 0;
        break;
    }
    // BOTTOM ends at y = 1, so the bottom edge is opaque. If neither axis matches, start and end
    // coincide.
    switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.BOTTOM:
        gradientStartY = 0;
        gradientEndY = 1;
        break;
      case Gravity.TOP:
        gradientStartY = 1;
        gradientEndY = 0;
        break;
      default:
        gradientStartY = 0;
        gradientEndY = 0;
        break;
    }

    paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
      // Coordinates are fractions scaled to the drawable's current size, so the gradient follows
      // resizes.
      @Override public Shader resize(int width, int height) {
        return new LinearGradient(width * gradientStartX, height * gradientStartY,
            width * gradientEndX, height * gradientEndY, stopColors, null, Shader.TileMode.CLAMP);
      }
    });

    cubicGradientScrimCache.put(cacheKeyHash, paintDrawable);
    return paintDrawable;
  }

  private static float constrain(float min, float max, float v) {
    return Math.max(min, Math.min(max, v));
  }
}
