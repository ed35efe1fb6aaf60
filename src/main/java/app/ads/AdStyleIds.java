/*
 * Declares named int identifiers for notification text styles, a theme, notification widget styles
 * and two template views; a static initializer assigns the last two.
 */
package app.ads;

public final class AdStyleIds {

    public static final int TextAppearance_Compat_Notification = 2131821036;

    public static final int TextAppearance_Compat_Notification_Info = 2131821037;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131821038;

    public static final int TextAppearance_Compat_Notification_Time = 2131821039;

    public static final int TextAppearance_Compat_Notification_Title = 2131821040;

    public static final int Theme_IAPTheme = 2131821136;

    public static final int Widget_Compat_NotificationActionContainer = 2131821402;

    public static final int Widget_Compat_NotificationActionText = 2131821403;

    /**
     * This and the next field are assigned in the static block, not inline, so they are not
     * compile-time constants: callers read them at run time instead of copying the value into
     * their own code.
     */
    public static final int MediumTemplateView;

    public static final int SmallTemplateView;

    static {
        MediumTemplateView = 2131820861;
        SmallTemplateView = 2131820987;
    }
}
