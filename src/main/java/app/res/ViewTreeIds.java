/*
 * Holds one int identifier, assigned when the class initializes rather than inlined into callers.
 */
package app.res;

public final class ViewTreeIds {

    public static final int view_tree_view_model_store_owner;

    static {
        view_tree_view_model_store_owner = 2131231377;
    }
}
