/*
 * Round-trip check of BitmapUtil.convert2Base64. A 3×2 image of six colours is PNG-compressed into
 * a byte stream and encoded. It is then decoded with the same Base64 class, rebuilt by
 * BitmapFactory, and compared in size and pixel by pixel.
 */
package com.syveno.android.module.uploadPhoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.owtelse.codec.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The upload screens send BitmapUtil.convert2Base64 of the compressed photo and preview it again
 * with Base64.decode: the decoded bytes must give back the same picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilTest {

    @Test
    public void base64OfTheCompressedPhotoDecodesBackToThePhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE, Color.YELLOW};
        // A stride of 3 lays the array out row by row: RED, GREEN, BLUE on the top row and BLACK,
        // WHITE, YELLOW below it.
        photo.setPixels(colors, 0, 3, 0, 0, 3, 2);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality of 100, so exact colour equality can be asserted
        // after decoding.
        photo.compress(Bitmap.CompressFormat.PNG, 100, baos);

        String base64 = BitmapUtil.convert2Base64(baos);

        byte[] bytes = Base64.decode(base64);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
        int[] pixels = new int[6];
        decoded.getPixels(pixels, 0, 3, 0, 0, 3, 2);
        for (int i = 0; i < colors.length; i++) {
            assertEquals(colors[i], pixels[i]);
        }
    }
}
