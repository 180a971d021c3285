/*
 * Static helpers that load an image into an ImageView with one Glide request each. They differ in
 * source (URL, drawable resource or byte array), in placeholder or error drawable, and in shape: a
 * circle crop inside a coloured ring for avatars, or GlideRoundedCornersTransform for rounded
 * corners. Some helpers read the radius from a dimension resource, log any lookup failure and fall
 * back to 0. The two fit helpers first load the bitmap to measure it, resize the view's layout
 * params to its aspect ratio, and then start a second, rounded load of the same path through
 * loadUrlWithRadius.
 */
package com.ml512.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ml512.common.ui.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import unnamed.Logger;

public class GlideUtils {

    public static void loadRes(ImageView imageView, @DrawableRes int res) {
        Glide.with(imageView)
                .load(res)
                .into(imageView);
    }

    /**
     * A round avatar inside a ring of borderColor, borderWidth pixels wide.
     */
    public static void loadAvatar(ImageView imageView, String url, int borderWidth, int borderColor) {
        // The ring comes from the view itself: an oval background in borderColor and equal padding
        // on all sides, so the circle-cropped image is inset by borderWidth; a square 100px view
        // with borderWidth 4 shows a 92px circle inside a 4px ring.
        setAvatarBorder(imageView, borderWidth, borderColor);
        Glide.with(imageView).load(url).placeholder(R.drawable.img_default_user_pic).circleCrop().into(imageView);
    }

    public static void loadAvatarResource(ImageView imageView, @DrawableRes int res, int borderWidth, int borderColor) {
        setAvatarBorder(imageView, borderWidth, borderColor);
        Glide.with(imageView).load(res).circleCrop().into(imageView);
    }

    /**
     * Overwrites the view's background and all four padding values, so any earlier background or
     * padding on this view is replaced.
     */
    private static void setAvatarBorder(ImageView imageView, int borderWidth, int borderColor) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(borderColor);
        imageView.setBackground(ring);
        imageView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
    }

    public static void loadUrl(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    public static void loadUrlWithPlaceholder(ImageView imageView, String url, @DrawableRes int resId) {
        RequestOptions options = new RequestOptions();
        // -1 means no resource, and options.placeholder is skipped.
        if (resId != -1) {
            options.placeholder(resId);
        }
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundedResource(ImageView imageView, @DrawableRes int res, int radius, int resId) {
        // Rounds all four corners even when radius is 0, in which case the image is copied into a
        // plain rectangle.
        Glide.with(imageView).load(res).transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL)).dontAnimate().into(imageView);
    }

    public static void loadRoundedUrlWithPlaceholder(ImageView imageView, String url, int radius, int resId) {
        // dontAnimate swaps the placeholder for the rounded image without a cross-fade.
        Glide.with(imageView).load(url).placeholder(resId).transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL)).dontAnimate().into(imageView);
    }

    public static void loadUrlSized(ImageView imageView, String url, int size) {
        // A single override value sets both target width and height, so centerCrop fills a square;
        // size 200 gives a 200x200 image.
        Glide.with(imageView).load(url).centerCrop().override(size).into(imageView);
    }

    public static void loadUrlWithRadius(ImageView imageView, String url, @DrawableRes int resId, int cornerRadius) {
        RequestOptions options = new RequestOptions();
        // A radius of 0 or less leaves options empty, so apply adds nothing and the image keeps
        // square corners.
        if (cornerRadius > 0) {
            options.transform(new GlideRoundedCornersTransform(cornerRadius, GlideRoundedCornersTransform.CornerType.ALL));
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .apply(options)
                .into(imageView);
    }

    public static void loadUrlWithCorners(ImageView imageView, String url, @DrawableRes int resId, int radius, GlideRoundedCornersTransform.CornerType type) {
        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .transform(new CenterCrop(), new GlideRoundedCornersTransform(radius, type))
                .into(imageView);
    }

    public static void loadRadiusUrl(ImageView imageView, @NonNull String url, @DrawableRes int errorId, int radius) {
        // errorId is passed on as the placeholder of loadUrlWithRadius.
        loadUrlWithRadius(imageView, url, errorId, radius);
    }

    public static void loadUrlWithDefaultRadius(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        int radius = 0;
        try {
            // On failure the message is logged and radius stays 0, so the check below skips
            // rounding.
            radius = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        if (radius > 0) {
            options.transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL));
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.shape_radius_4_bg)
                .apply(options)
                .into(imageView);
    }

    public static void loadResourceWithRadius(ImageView imageView, @DrawableRes int resource, int cornerRadius) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundedCornersTransform(cornerRadius, GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(imageView)
                .load(resource)
                .apply(options)
                .into(imageView);
    }

    public static void loadUrlWithRounding(ImageView imageView, String url, @DrawableRes int resId, int cornerRadius) {
        RequestOptions options = new RequestOptions();
        // Behaves like loadUrlWithRadius: no transform for a radius of 0 or less.
        if (cornerRadius > 0) {
            options.transform(new GlideRoundedCornersTransform(cornerRadius, GlideRoundedCornersTransform.CornerType.ALL));
        }

        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .apply(options)
                .into(imageView);
    }


    public static void loadUrlWithCornerType(ImageView imageView, String url, @DrawableRes int resId, int cornerRadius, GlideRoundedCornersTransform.CornerType cornerType) {
        // Without a CenterCrop step, the corners are rounded on the decoded bitmap before the view
        // scales it.
        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .transform(new GlideRoundedCornersTransform(cornerRadius, cornerType))
                .into(imageView);
    }

    public static void loadBytesWithRadius(ImageView imageView, byte[] data, @DrawableRes int resId) {
        int dp = 0;
        try {
            dp = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.px_5);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        // Sets only an error drawable, not a placeholder; the transform is added even when the
        // dimension lookup failed and the radius is 0.
        RequestOptions options = new RequestOptions()
                .error(resId)
                .transform(new GlideRoundedCornersTransform(dp, GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(imageView)
                .load(data)
                .apply(options)
                .into(imageView);
    }

    /**
     * DiskCacheStrategy.RESOURCE keeps only the decoded result on disk, not the original
     * downloaded data.
     */
    public static void loadBitmapUrl(ImageView imageView, String url) {
        // Loads the URL with DiskCacheStrategy.RESOURCE set explicitly and no transform.
        Glide.with(imageView).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(url).into(imageView);
    }

    public static void loadBitmapFitWidth(ImageView imageView, String url, int maxWidth) {
        // The first load only measures the bitmap; the image that is finally shown comes from the
        // second request started in onResourceReady.
        Glide.with(imageView).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int lw = maxWidth;
                // Multiplying before dividing keeps precision, and integer division truncates: an
                // 800x600 bitmap with maxWidth 400 gives 600*400/800 = 300. A bitmap width of 0
                // would throw ArithmeticException.
                int lh = height * lw / width;
                // The view must already have layout params, or the assignments below throw
                // NullPointerException.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = lw;
                layoutParams.height = lh;
                imageView.setLayoutParams(layoutParams);
                int radius = 0;
                try {
                    radius = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);
                } catch (Exception ex) {
                    Logger.error(ex.getMessage());
                }
                // Loading into the same ImageView starts a new request that replaces what the view
                // shows, now at the new size and with rounded corners.
                GlideUtils.loadUrlWithRadius(imageView, url, R.drawable.shape_radius_4_bg, radius);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static void loadBitmapFitBox(ImageView imageView, String imagePath, int maxWidth, int maxHeight) {
        Glide.with(imageView).asBitmap()
                .load(imagePath)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int lw = maxWidth;
                        int lh = maxHeight;
                        // Landscape bitmaps keep maxWidth and scale the height; others, squares
                        // included, keep maxHeight and scale the width. 900x600 with maxWidth 300
                        // gives 300x200; 600x900 with maxHeight 400 gives 400*600/900 = 266
                        // (truncated) by 400.
                        if (width > height) {
                            lh = height * lw / width;
                        } else {
                            lw = maxHeight * width / height;
                        }
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = lw;
                        layoutParams.height = lh;
                        imageView.setLayoutParams(layoutParams);
                        int radius = 0;
                        try {
                            radius = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);
                        } catch (Exception ex) {
                            Logger.error(ex.getMessage());
                        }
                        GlideUtils.loadUrlWithRadius(imageView, imagePath, R.drawable.shape_radius_4_bg, radius);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public static void loadUrlWithLargeRadius(ImageView imageView, String url) {
        int radius = 0;
        try {
            // The radius comes from the px_680 dimension; if the lookup fails it stays 0 and
            // loadUrlWithRadius loads the image without rounding.
            radius = imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.px_680);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
        GlideUtils.loadUrlWithRadius(imageView, url, R.drawable.img_default_user_pic, radius);
    }

}
