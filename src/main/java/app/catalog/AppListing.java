/*
 * Defines a fixed catalog of thirteen app entries as enum constants. Each entry carries a package
 * name, a display title, an icon id, an ARGB color int, an image id and a description. The
 * constructor stores these in public fields when the enum class is first initialized. listAll
 * hands out those same constants in declaration order. Because enum constants are single shared
 * instances and the fields are not final, a write to any field is seen by every other user of that
 * entry.
 */
package app.catalog;

import android.graphics.Color;

public enum AppListing {
        DJMaster(
                "com.px.alive.media.dj",
                "DJ Music Mixer - DJ Master \uD83C\uDF9B\uFE0F",
                AppDrawables.icon_dj_master,
                Color.parseColor("#AE038382"),
                AppDrawables.image_dj_master,
                "It is a stunning virtual DJ mixer and music mixer app that lets you remix songs \uD83C\uDFB6, make beat music \uD83E\uDE95, " +
                        "and record mixes with sound effects \uD83C\uDFB8\uD83C\uDFBB\uD83C\uDFBA, Equalizer\uD83C\uDF9A\uFE0F, and Bass Booster\uD83C\uDFB5."
        ),

        /**
         * The color is a hex int literal rather than a parsed string. Java accepts 0xff887840 as
         * an int because the top bit becomes the sign bit, which makes it negative. Its alpha byte
         * 0xff means fully opaque. The description joins two sentences with + and no space, so
         * "design." runs straight into "Provide".
         */
        VoiceChanger(
                "com.px.alive.voice.changer",
                "Voice Changer",
                AppDrawables.icon_voice_changer,
                0xff887840,
                AppDrawables.image_voice_changer,
                "It is an application with a beautiful interface and interesting design." +
                        "Provide numerous special effects and customization."
        ),

        /**
         * "#FF000000" parses to the same int as the literal 0xff000000, which is opaque black.
         * Parsed strings and hex literals are interchangeable here because both produce an ARGB
         * int.
         */
        WeaReal(
                "com.px.alive.weather.real",
                "Live Weather Forecast : WeaReal \uD83C\uDF1E",
                AppDrawables.icon_weather_real,
                Color.parseColor("#FF000000"),
                AppDrawables.image_weather_real,
                "A realistic and accurate weather forecast application with special effects.\uD83C\uDF24\uFE0F\uD83C\uDF05"
        ),

        /**
         * This title has no emoji escapes, but the description opens with a surrogate pair before
         * the first word.
         */
        VolumeLoudness(
                "com.audio.volumeloudness",
                "Volume Loudness",
                AppDrawables.icon_vb,
                0xff589070,
                AppDrawables.image_volume_loudness,
                "\uD83D\uDD08A useful volume-booster, sound booster that helps to boost volume, MAX 200%. " +
                        "Useful for movies, audio books, music and games."
        ),

        WallpaperPixabay(
                "com.px.alive.wallpaper.pixabay",
                "Wallpaper Pixabay",
                AppDrawables.icon_wallpaper_pixabay,
                Color.parseColor("#A0F7A3D9"),
                AppDrawables.image_wallpaper_pixabay,
                "A wallpaper application with multiple styles that fully meets your needs, " +
                        "such as \uD83C\uDF88panorama, \uD83D\uDCF1color, \uD83D\uDDBC\uFE0Ftheme, \uD83D\uDD0Dsearch, \u2764\uFE0Ffavorites,etc."
        ),

        WeatherRadar(
                "com.px.alive.wea.radar",
                "Weather Radar",
                AppDrawables.icon_weather_radar,
                0xff385070,
                AppDrawables.image_weather_radar,
                "App for displaying weather forecast , zoom radar map , eyes on the Earth and more."
        ),

        WeatherVR(
                "com.px.alive.weather.variable",
                "Weather VR",
                AppDrawables.icon_weather_vr,
                0xff6868a0,
                AppDrawables.image_weather_vr,
                "A cool weather, not only brings accurate weather data, " +
                        "but also a visual feast and set as panorama wallpapers \uD83C\uDF88 ."
        ),

        Climate(
                "com.px.alive.climate.uni",
                "Climate",
                AppDrawables.icon_climate,
                0xff7080a0,
                AppDrawables.image_climate,
                "App for displaying weather, AQI, earthquake, earth-real-live around the world with many extra features."
        ),

        /**
         * The color 0xff887840 duplicates VoiceChanger's. Nothing requires colors to be unique, so
         * code that looks an entry up by color can match more than one. The embedded \n characters
         * split the description into four lines wherever it is shown as-is.
         */
        AirWorld(
                "com.px.alive.air.world",
                "Air World",
                AppDrawables.icon_air_world,
                0xff887840,
                AppDrawables.image_air_world,
                "About air quality around the world.\n" +
                        "\u2765 AQI App Widgets & AQI Notification ;\n" +
                        "\u2765 Current AQI with simple weather data ;\n" +
                        "\u2765 3 - 8 days Daily AQI data;"
        ),

        PanoramaWallpapers(
                "com.px.alive.wallpaper.virtual",
                "Panorama Wallpapers",
                AppDrawables.icon_panorama_wallpapers,
                0xff90c0c0,
                AppDrawables.image_panorama_wallpaper,
                "The panoramic image based on the mobile phone sensor is displayed in real time, " +
                        "and the static image of the scenery is provided for download and display."
        ),

        WeatherLive(
                "com.px.alive.weather.old",
                "Weather Live",
                AppDrawables.icon_weather_old,
                0xffb8b060,
                AppDrawables.image_weather_live,
                "App for displaying weather around the world with many extra features and " +
                        "many types of radar maps, such as rainfall, wind direction, wind speed, temperature, etc."
        ),

        /**
         * "#40FBAE53" has alpha 0x40, so this color is mostly transparent.
         */
        Calculator(
                "com.kwdream.calculator",
                "Calculator+ with History",
                AppDrawables.icon_calculator,
                Color.parseColor("#40FBAE53"),
                AppDrawables.image_calculator,
                "Calculator+ - A perfect calculator for Android. Easy to use and beautifully " +
                        "designed calculator, support basic, scientific calculate and sales model."
        ),

        /**
         * 0xffffffff is the int -1, which is opaque white. The semicolon after this constant ends
         * the constant list; fields and methods follow.
         */
        ZoomRadar(
                "com.px.alive.zoom.radar",
                "Zoom Radar & Earthquake",
                AppDrawables.icon_zoom_radar,
                0xffffffff,
                AppDrawables.image_zoom_radar,
                "A practical, exquisite application with zoom radar(such as rainfall, wind direction, wind speed, temperature, pressure, typhoons, hurricanes, etc), support earthquake map."
        );

        /**
         * Fields are public and mutable, so callers read them directly without getters. Assigning
         * one changes that entry for the whole process, because each constant exists once.
         */
        public String packageName;
        public String title;
        public int iconRes;
        public int color;
        public int imageRes;
        public String description;

        /**
         * Enum constructors can only run from the constant declarations above. Each runs once per
         * constant, in declaration order, during class initialization.
         */
        AppListing(String packageName, String title, int iconRes, int color, int imageRes, String description) {
                this.packageName = packageName;
                this.title = title;
                this.iconRes = iconRes;
                this.color = color;
                this.imageRes = imageRes;
                this.description = description;
        }

        /**
         * Builds a new array on every call, so a caller may sort or overwrite its copy without
         * affecting other callers, although the elements themselves are the shared constants. The
         * thirteen entries are listed by hand in declaration order. A newly added constant will
         * not appear here unless it is also added to this list.
         */
        public static AppListing[] listAll() {
                return new AppListing[]{
                        DJMaster, VoiceChanger, WeaReal, VolumeLoudness, WallpaperPixabay,
                        WeatherRadar, WeatherVR, Climate, AirWorld, PanoramaWallpapers, WeatherLive, Calculator, ZoomRadar
                };
        }

}
