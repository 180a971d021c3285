/*
 * Rounds chosen corners of a bitmap for Glide requests. transform hands the source to
 * createRoundedBitmap, which takes a same-size ARGB_8888 bitmap from the pool or creates one. It
 * paints that bitmap through a BitmapShader of the source, and drawCorners turns cornerType into
 * an eight-value radii array that drawRoundedRect fills as a rounded-rectangle path. radius and
 * cornerType are the only state: they decide the pixels, and equals and updateDiskCacheKey read
 * the same two values so cached results of different settings stay apart.
 */
package com.ml512.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundedCornersTransform extends BitmapTransformation {
    //定义枚举 圆角的类型 ALL：四个角，TOP_LEFT：只有左上角,同时推出TOP_RIGHT:右上角，BOTTOM_LEFT:左下角，
    //BOTTOM_RIGHT：右下角，TOP：上面两个角，BOTTOM：下面两个角， LEFT：左边两个角，RIGHT:右边两个角,
    //TOP_LEFT_BOTTOM_RIGHT:左上和右下角，TOP_RIGHT_BOTTOM_LEFT：右上和左下角
    //TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT：除了左下角都是圆角，TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT：除了左上角都是圆角
    public static final int VERSION = 1;
    /**
     * ID_BYTES below is written by updateDiskCacheKey along with the radius and corner type, so changing VERSION or this string changes
     * the disk cache key.
     */
    public static final String ID = "com.bumptech.glide.transformations.GlideRoundedCornersTransform." + VERSION;

    /**
     * Encoded once with Glide's Key.CHARSET, so the identifying bytes written into every disk
     * cache key are the same on each run.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    /**
     * Pixel radius used as both the x and y radius of each rounded corner, so each rounded corner
     * is a quarter circle; 0 leaves all corners square.
     */
    public float radius;
    /**
     * Read on every draw; a null value makes the switch in drawCorners throw NullPointerException,
     * and updateDiskCacheKey writes it as the text null.
     */
    public CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    /**
     * 绘制圆角矩形
     *
     * @param radii  存储圆角半径的数组,每个角占用两个数字，一个为x方向半径，另一个为y方向半径
     * @param canvas
     * @param paint
     * @param path
     * @param width
     * @param height
     */
    public final void drawRoundedRect(float[] radii, Canvas canvas, Paint paint, Path path, int width, int height) {
        //添加一个圆角举行路径
        path.addRoundRect(
                new RectF(0, 0, width, height), //在新的路径中添加一个封闭的轮廓为圆角矩形
                radii, //存储圆角半径的数组,每个角占用两个数字，一个为x方向半径，另一个为y方向半径
                Path.Direction.CW //绘制方向，CW表示顺时针，CCW表示逆时针
        );
        //画圆角矩形
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制圆角
     *
     * @param canvas
     * @param paint
     * @param path
     * @param width
     * @param height
     */
    public final void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        //依次填补圆角值
        switch (cornerType) {
            //画全圆角
            case ALL:
                // Path.addRoundRect reads radii as x,y pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so indices 0-1, 2-3, 4-5 and 6-7 each set one corner,
                // and a 0 pair keeps that corner square.
                float[] radiiALL = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                drawRoundedRect(radiiALL, canvas, paint, path, width, height);
                break;
            //画左上圆角
            case TOP_LEFT:
                float[] radiiTL = new float[]{radius, radius, 0, 0, 0, 0, 0, 0};
                drawRoundedRect(radiiTL, canvas, paint, path, width, height);
                break;
            //画右上圆角
            case TOP_RIGHT:
                float[] radiiTR = new float[]{0, 0, radius, radius, 0, 0, 0, 0};
                drawRoundedRect(radiiTR, canvas, paint, path, width, height);
                break;
            //画右下圆角
            case BOTTOM_RIGHT:
                float[] radiiBR = new float[]{0, 0, 0, 0, radius, radius, 0, 0};
                drawRoundedRect(radiiBR, canvas, paint, path, width, height);
                break;
            //画左下圆角
            case BOTTOM_LEFT:
                float[] radiiBL = new float[]{0, 0, 0, 0, 0, 0, radius, radius};
                drawRoundedRect(radiiBL, canvas, paint, path, width, height);
                break;
            //画两个上圆角
            case TOP:
                float[] radiiT = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                drawRoundedRect(radiiT, canvas, paint, path, width, height);
                break;
            //画两个右圆角
            case RIGHT:
                float[] radiiR = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                drawRoundedRect(radiiR, canvas, paint, path, width, height);
                break;
            //画两个下圆角
            case BOTTOM:
                float[] radiiB = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                drawRoundedRect(radiiB, canvas, paint, path, width, height);
                break;
            //画两个左圆角
            case LEFT:
                float[] radiiL = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                drawRoundedRect(radiiL, canvas, paint, path, width, height);
                break;
            //画左上和右下圆角
            case TOP_LEFT_BOTTOM_RIGHT:
                // With radius 10 this is {10,10,0,0,10,10,0,0}: the first pair rounds top-left,
                // the third pair bottom-right, and the other two corners stay square.
                float[] radiiTLBR = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};
                drawRoundedRect(radiiTLBR, canvas, paint, path, width, height);
                break;
            //画右上和左下圆角
            case TOP_RIGHT_BOTTOM_LEFT:
                float[] radiiTRBL = new float[]{0, 0, radius, radius, 0, 0, radius, radius};
                drawRoundedRect(radiiTRBL, canvas, paint, path, width, height);
                break;
            //画左上、右上和右下圆角
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                float[] radiiTLTRBR = new float[]{radius, radius, radius, radius, radius, radius, 0, 0};
                drawRoundedRect(radiiTLTRBR, canvas, paint, path, width, height);
                break;
            //画右上、右下和左下圆角
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                float[] radiiTRBRBL = new float[]{0, 0, radius, radius, radius, radius, radius, radius};
                drawRoundedRect(radiiTRBRBL, canvas, paint, path, width, height);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Returns a bitmap the size of the source in which only the rounded-rectangle area is painted;
     * a null source returns null before the pool is touched.
     */
    public final Bitmap createRoundedBitmap(BitmapPool mPool, Bitmap mSource) {
        if (mSource == null) return null;
        int width = mSource.getWidth();
        int height = mSource.getHeight();
        //复用bitmap
        Bitmap bitmap = mPool.get(mSource.getWidth(), mSource.getHeight(), Bitmap.Config.ARGB_8888);
        // The pool gives null when it holds no bitmap of this size and config, so a new one is
        // allocated instead.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(mSource.getWidth(), mSource.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The destination has the source's size, so the shader maps each source pixel to the same
        // coordinate and filling the path copies the image inside the rounded shape; CLAMP only
        // affects sampling at the edges.
        paint.setShader(new BitmapShader(mSource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // A fresh Path matters here because addRoundRect appends a contour to whatever the path
        // already holds.
        drawCorners(canvas, paint, new Path(), width, height);
        return bitmap;
    }

    /**
     * Equal when radius and cornerType both match; Float.compare treats NaN as equal to itself and
     * 0.0f as different from -0.0f.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GlideRoundedCornersTransform)) return false;
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) object;
        return Float.compare(radius, other.radius) == 0 && cornerType == other.cornerType;
    }

    /**
     * Every instance returns the same constant, which keeps hashCode consistent with equals; hash
     * lookups then tell transforms apart only through equals.
     */
    @Override
    public int hashCode() {
        return 751481243;
    }

    /**
     * The result keeps the incoming bitmap's width and height; in a chain such as CenterCrop
     * followed by this transform, that bitmap is the earlier step's output.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool mPool, @NonNull Bitmap mSource, int outWidth, int outHeight) {
        //这个方法是重写的 BitmapTransformation 的方法
        return createRoundedBitmap(mPool, mSource);
    }

    /**
     * ID bytes, then radius, then the corner type name are written in that order, so transforms
     * that differ in either setting give different disk cache keys for the same source.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer is big-endian by default, so a radius of 8f is written as the four bytes 0x41
        // 0x00 0x00 0x00.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(String.valueOf(cornerType).getBytes(Key.CHARSET));
    }
}
