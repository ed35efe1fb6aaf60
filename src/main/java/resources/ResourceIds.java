/*
 * Exposes two view id constants taken from the app's generated R.id class, assigned once in the
 * static initializer.
 */
package resources;

import com.game.ai2048.R;

public final class ResourceIds {

    public static final int report_drawn;

    public static final int view_tree_on_back_pressed_dispatcher_owner;
    
    
    
    
    
    
    
    
    
    

    static {
        
        report_drawn = R.id.report_drawn;
        
        
        
        view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
    }
}
