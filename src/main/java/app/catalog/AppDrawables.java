/*
 * Holds the drawable ids of the listings' icons and images, copied from R into static fields. The
 * fields are declared as icon and image pairs, and the static block assigns them in the same
 * order. Because they are set in a static initializer rather than by constant expressions, they
 * are not compile-time constants. A class that reads them therefore gets the value from this class
 * at run time, when this class is first loaded, instead of having the number copied into its own
 * code.
 */
package app.catalog;

import com.game.ai2048.R;

/**
 * The icon and image of each AppListing, copied from R.
 */
public final class AppDrawables {

    /**
     * Each icon field is followed by the image field of the same pair.
     */
    public static final int icon_dj_master;
    public static final int image_dj_master;
    public static final int icon_voice_changer;
    public static final int image_voice_changer;
    public static final int icon_weather_real;
    public static final int image_weather_real;
    /**
     * This pair's names differ: icon_vb goes with image_volume_loudness.
     */
    public static final int icon_vb;
    public static final int image_volume_loudness;
    public static final int icon_wallpaper_pixabay;
    public static final int image_wallpaper_pixabay;
    public static final int icon_weather_radar;
    public static final int image_weather_radar;
    public static final int icon_weather_vr;
    public static final int image_weather_vr;
    public static final int icon_climate;
    public static final int image_climate;
    public static final int icon_air_world;
    public static final int image_air_world;
    /**
     * The icon is plural (wallpapers) while its image is singular (wallpaper); each field matches
     * its R name exactly.
     */
    public static final int icon_panorama_wallpapers;
    public static final int image_panorama_wallpaper;
    /**
     * This pair's names differ as well: icon_weather_old goes with image_weather_live.
     */
    public static final int icon_weather_old;
    public static final int image_weather_live;
    public static final int icon_calculator;
    public static final int image_calculator;
    public static final int icon_zoom_radar;
    public static final int image_zoom_radar;

    static {
        // Every final field must be assigned exactly once here, or the class does not compile.
        // Renaming or removing a drawable therefore breaks the build at the matching line.
        icon_dj_master = R.drawable.icon_dj_master;
        image_dj_master = R.drawable.image_dj_master;
        icon_voice_changer = R.drawable.icon_voice_changer;
        image_voice_changer = R.drawable.image_voice_changer;
        icon_weather_real = R.drawable.icon_weather_real;
        image_weather_real = R.drawable.image_weather_real;
        icon_vb = R.drawable.icon_vb;
        image_volume_loudness = R.drawable.image_volume_loudness;
        icon_wallpaper_pixabay = R.drawable.icon_wallpaper_pixabay;
        image_wallpaper_pixabay = R.drawable.image_wallpaper_pixabay;
        icon_weather_radar = R.drawable.icon_weather_radar;
        image_weather_radar = R.drawable.image_weather_radar;
        icon_weather_vr = R.drawable.icon_weather_vr;
        image_weather_vr = R.drawable.image_weather_vr;
        icon_climate = R.drawable.icon_climate;
        image_climate = R.drawable.image_climate;
        icon_air_world = R.drawable.icon_air_world;
        image_air_world = R.drawable.image_air_world;
        icon_panorama_wallpapers = R.drawable.icon_panorama_wallpapers;
        image_panorama_wallpaper = R.drawable.image_panorama_wallpaper;
        icon_weather_old = R.drawable.icon_weather_old;
        image_weather_live = R.drawable.image_weather_live;
        icon_calculator = R.drawable.icon_calculator;
        image_calculator = R.drawable.image_calculator;
        icon_zoom_radar = R.drawable.icon_zoom_radar;
        image_zoom_radar = R.drawable.image_zoom_radar;
    }
}
