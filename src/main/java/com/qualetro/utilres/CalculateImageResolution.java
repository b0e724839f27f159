/*
 * Rewrites image URLs that contain a stored default prefix into URLs on a stored optimized prefix
 * with a size segment inserted, giving optimized prefix + size + "/" + the part after the default
 * prefix. init loads both prefixes and the screen height from shared preferences, and the generate
 * methods need those values loaded first. The size is either fixed by the method called or picked
 * by getResolution from the ImageView's height. That height comes from a per-view-id cache in
 * preferences, or from measuring the view on its next pre-draw pass. Most generators post to a
 * Handler and answer later through OnGenerateUrl; the 1280, 100 and 30 variants and the
 * String-returning 480 variant run immediately.
 */
package com.qualetro.utilres;

import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ImageView;


import src.dcapputils.utilities.DCSharedPrefUtils;

/**
 * Lazily created singleton holding the two URL prefixes and the screen height; every generate
 * method reads these shared fields.
 */
public class CalculateImageResolution {
    /**
     * Size segments placed between the optimized prefix and the suffix; getResolution chooses
     * among three of them by height, and the fixed-size methods use one each.
     */
    private final String RESOL_30X30 = "30x30";
    private final String RESOL_100X100 = "160x160";
    private final String RESOL_480X480 = "540x540";
    private final String RESOL_720x720 = "720x720";
    private final String RESOL_1280X1280 = "1280x1280";
    /**
     * Created on first getInstance call and returned to every later caller.
     */
    private static CalculateImageResolution instance;
    /**
     * A source URL must contain this prefix to be rewritten; everything after its first occurrence
     * is kept as the suffix.
     */
    private String baseDefaultImageUrl;
    /**
     * Concatenated directly with the size segment, with no separator added between them.
     */
    private String baseOptimizedImageUrl;
    /**
     * Upper band for getResolution; stays 0 until init finds a stored value.
     */
    private int screenHeight;
    private String TAG = "CalculateImageResolution";
    public static String getBaseDefaultImageUrl(CalculateImageResolution calculateImageResolution) {
        return calculateImageResolution.baseDefaultImageUrl;
    }

    public static String getBaseOptimizedImageUrl(CalculateImageResolution calculateImageResolution) {
        return calculateImageResolution.baseOptimizedImageUrl;
    }

    /** Everything after the first occurrence of baseDefaultImageUrl in url, which contains it. */
    private String getImageSuffix(String url) {
        return url.substring(url.indexOf(baseDefaultImageUrl) + baseDefaultImageUrl.length());
    }

    /**
     * Static wrappers let the anonymous callbacks reach the private instance methods through an
     * explicit instance.
     */
    public static void calculateHeightOfImageView(CalculateImageResolution calculateImageResolution, ImageView imageView, OnHeightCalculated onHeightCalculated) {
        calculateImageResolution.getHeightOfImageView(imageView, onHeightCalculated);
    }

    public static String getResolutionForHeight(CalculateImageResolution calculateImageResolution, int heightOfImageView) {
        return calculateImageResolution.getResolution(heightOfImageView);
    }

    private CalculateImageResolution() {
    }

    public void initUtilsUserInfo(UtilsUserInfo utilsUserInfo) {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CalculateImageResolution getInstance() {
        if (instance == null)
            synchronized (CalculateImageResolution.class) {
                if (instance == null)
                    instance = new CalculateImageResolution();

            }
        return instance;
    }

    /**
     * Both prefixes are re-read on every call, so later calls pick up changed preferences; the
     * screen height is read only while it is still 0.
     */
    public void init() {
        baseDefaultImageUrl = src.dcapputils.utilities.DCSharedPrefUtils.Companion.getInstance().getFromPreferences("pref_image_default_source_url");
        baseOptimizedImageUrl = DCSharedPrefUtils.Companion.getInstance().getFromPreferences("pref_image_optimization_url");
        if (screenHeight == 0)
            screenHeight = src.dcapputils.utilities.DCSharedPrefUtils.Companion.getInstance().getFromPreferencesIntval("screen_height");
    }

    private void getHeightOfImageView(final ImageView imageView, final OnHeightCalculated onHeightCalculatedCallback) {
        // heights are cached per view id; measure the view again when the cached one is missing or small
        int height = 0;
        // If the preferences instance is null, height stays 0, which forces a fresh measurement
        // below.
        if (src.dcapputils.utilities.DCSharedPrefUtils.Companion.getInstance() != null) {
            // The cache is a long keyed by the view id as a string, so views sharing an id share
            // one cached height.
            height = (int) src.dcapputils.utilities.DCSharedPrefUtils.Companion.getInstance().getFromPreferencesLongval(String.valueOf(imageView.getId()));
        }
        // Cached heights of 120 or less, including 0 for a missing entry, count as unknown.
        // Example: cached 100 adds a listener and waits; cached 300 reports 300 at once.
        if (height <= 120) {
            // The listener runs just before the next draw, after layout has set the measured
            // height, so the callback is deferred until then.
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    int height = imageView.getMeasuredHeight();
                    // Saved before the callback so a later request for the same view id can use
                    // the cache instead of waiting for a draw.
                    DCSharedPrefUtils.Companion.getInstance().savePreferencesLongval(String.valueOf(imageView.getId()), height);
                    if (onHeightCalculatedCallback != null) {
                        onHeightCalculatedCallback.onHeightCalculated(height);
                    }
                    // Removing itself makes the listener report once per request; returning true
                    // lets the draw continue.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        } else {
            if (onHeightCalculatedCallback != null) {
                onHeightCalculatedCallback.onHeightCalculated(height);
            }
        }
    }

    /**
     * Example with screenHeight 1920: 0 gives 540x540, 80 gives 160x160, 1000 (below 1680) gives
     * 540x540, 1700 gives 1280x1280. With screenHeight 0 the middle band is below -240, so every
     * height of 120 or more gets 1280x1280.
     */
    private String getResolution(int heightOfImageView) {
        if (heightOfImageView == 0) {
            return RESOL_480X480;
        } else if (heightOfImageView < 120) {
            return RESOL_100X100;
        } else if (heightOfImageView < (screenHeight - 240)) {
            return RESOL_480X480;
        } else {
            return RESOL_1280X1280;
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so run executes on that thread
     * on a later loop pass, never before this method returns.
     */
    public void generateRosulationUrl(final String defaultImageUrl, final ImageView imageView, final OnGenerateUrl onGenerateUrlCallback) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                            // Both prefixes must be non-empty and the URL must contain the default
                            // prefix; otherwise onFail is called instead of building a URL.
                            if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                                String imageSuffix = getImageSuffix(defaultImageUrl);
                                if (onGenerateUrlCallback != null) {
                                    // The URL is delivered only once the height is known, which
                                    // may be after the view's next pre-draw pass.
                                    calculateHeightOfImageView(CalculateImageResolution.this, imageView, new OnHeightCalculated() {
                                        @Override
                                        public void onHeightCalculated(int heightOfImageView) {
                                            String url = getBaseOptimizedImageUrl(CalculateImageResolution.this) + getResolutionForHeight(CalculateImageResolution.this, heightOfImageView) + "/" + imageSuffix;
                                            onGenerateUrlCallback.onGenerateUrl(url);
                                        }
                                    });
                                }
                        } else {
                            onGenerateUrlCallback.onFail();
                        }
                    } else {
                        onGenerateUrlCallback.onFail();
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the checks or by the callbacks inside run are printed
                    // and swallowed, so in that case the caller gets neither onGenerateUrl nor
                    // onFail.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When useFullResolution is true, the view is not measured and the 1280x1280 segment is used
     * at once; otherwise this behaves like the overload above.
     */
    public void generateRosulationUrl(final String url, final ImageView imageView, final boolean useFullResolution, final OnGenerateUrl onGenerateUrl) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!FileUtils.isEmptyString(url) && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
                            if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && url.contains(baseDefaultImageUrl)) {
                                String imageSuffix = getImageSuffix(url);
                                if (onGenerateUrl != null) {
                                    if (useFullResolution) {
                                        onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(CalculateImageResolution.this) + RESOL_1280X1280 + "/" + imageSuffix);
                                    } else {
                                        calculateHeightOfImageView(CalculateImageResolution.this, imageView, new OnHeightCalculated() {
                                            @Override
                                            public void onHeightCalculated(int heightOfImageView) {
                                                String url = getBaseOptimizedImageUrl(CalculateImageResolution.this) + getResolutionForHeight(CalculateImageResolution.this, heightOfImageView) + "/" + imageSuffix;
                                                onGenerateUrl.onGenerateUrl(url);
                                            }
                                        });
                                    }
                                }
                        } else {
                            onGenerateUrl.onFail();
                        }
                    } else {
                        onGenerateUrl.onFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Synchronous; when any check fails it returns the input URL unchanged instead of reporting a
     * failure.
     */
    public String generate480RosulationUrl(final String defaultImageUrl) {
        String imageUrl = defaultImageUrl;
        if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                    String imageSuffix = getImageSuffix(defaultImageUrl);
                    imageUrl = baseOptimizedImageUrl + RESOL_480X480 + "/" + imageSuffix;
            }
        }
        return imageUrl;
    }

    /**
     * Posted to a Handler like the height-based variant, but always inserts the 540x540 segment
     * without measuring the view.
     */
    public void generate480RosulationUrl(final String defaultImageUrl,final ImageView imageView, final OnGenerateUrl onGenerateUrl) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                            if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                                String imageSuffix = getImageSuffix(defaultImageUrl);
                                if (onGenerateUrl != null) {
                                    onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(CalculateImageResolution.this) + RESOL_480X480 + "/" + imageSuffix);
                                }
                        } else {
                            onGenerateUrl.onFail();
                        }
                    } else {
                        onGenerateUrl.onFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posted variant that always inserts the 720x720 segment.
     */
    public void generate720RosulationUrl(final String defaultImageUrl, final ImageView imageView, final OnGenerateUrl onGenerateUrl) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                            if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                                String imageSuffix = getImageSuffix(defaultImageUrl);
                                if (onGenerateUrl != null) {
                                    onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(CalculateImageResolution.this) + RESOL_720x720 + "/" + imageSuffix);
                                }
                        } else {
                            onGenerateUrl.onFail();
                        }
                    } else {
                        onGenerateUrl.onFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the calling thread with no try/catch, so the callback fires before this returns and
     * exceptions reach the caller.
     */
    public void generate1280RosulationUrl(String defaultImageUrl, ImageView imageView, OnGenerateUrl onGenerateUrl) {
        if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                    String imageSuffix = getImageSuffix(defaultImageUrl);
                    if (onGenerateUrl != null)
                        onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(this) + RESOL_1280X1280 + "/" + imageSuffix);
            } else {
                onGenerateUrl.onFail();
            }
        } else {
            onGenerateUrl.onFail();
        }
    }

    /**
     * Synchronous like the 1280 variant, inserting the 160x160 segment.
     */
    public void generate100RosulationUrl(String defaultImageUrl, ImageView imageView, OnGenerateUrl onGenerateUrl) {
        if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                    String imageSuffix = getImageSuffix(defaultImageUrl);
                    if (onGenerateUrl != null)
                        onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(this) + RESOL_100X100 + "/" + imageSuffix);
            } else {
                onGenerateUrl.onFail();
            }
        } else {
            onGenerateUrl.onFail();
        }
    }

    /**
     * Same as the overload above but takes no ImageView.
     */
    public void generate100RosulationUrl(final String defaultImageUrl,final OnGenerateUrl onGenerateUrl) {
        if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                    String imageSuffix = getImageSuffix(defaultImageUrl);
                    if (onGenerateUrl != null)
                        onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(this) + RESOL_100X100 + "/" + imageSuffix);
            } else {
                onGenerateUrl.onFail();
            }
        } else {
            onGenerateUrl.onFail();
        }
    }

    /**
     * Synchronous like the 1280 variant, inserting the 30x30 segment.
     */
    public void generate30RosulationUrl(String defaultImageUrl, ImageView imageView, OnGenerateUrl onGenerateUrl) {
        if (!FileUtils.isEmptyString(defaultImageUrl) && (defaultImageUrl.toLowerCase().startsWith("http://") || defaultImageUrl.toLowerCase().startsWith("https://"))) {
                if (!FileUtils.isEmptyString(baseOptimizedImageUrl) && !FileUtils.isEmptyString(baseDefaultImageUrl) && defaultImageUrl.contains(baseDefaultImageUrl)) {
                    String imageSuffix = getImageSuffix(defaultImageUrl);
                    if (onGenerateUrl != null)
                        onGenerateUrl.onGenerateUrl(getBaseOptimizedImageUrl(this) + RESOL_30X30 + "/" + imageSuffix);
            } else {
                onGenerateUrl.onFail();
            }
        } else {
            onGenerateUrl.onFail();
        }
    }

    /**
     * onGenerateUrl receives the rewritten URL. onFail covers a URL that is empty or not http(s),
     * and a URL that does not contain the default prefix or meets an empty prefix.
     */
    public interface OnGenerateUrl {
        void onGenerateUrl(String url);

        void onFail();
    }

    /**
     * Receives either the cached height or the view's measured height from its pre-draw pass.
     */
    public interface OnHeightCalculated {
        void onHeightCalculated(int heightOfImageView);
    }
}
