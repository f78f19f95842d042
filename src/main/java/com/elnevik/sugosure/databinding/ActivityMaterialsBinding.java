/*
 * Wraps the materials screen layout, looking up its five child views by id and holding them as
 * final fields. The inflate methods only create the views, and bind does the lookups in a fixed
 * order. The binding is returned only when every view is found; otherwise bind names the first
 * missing id in a NullPointerException.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;

public final class ActivityMaterialsBinding implements ViewBinding {
    public final ImageView chatIv;
    public final FrameLayout materialsFl;
    public final ImageView settingsBackIv;
    public final RelativeLayout unreadMessagesRl;
    public final ProximaNovaBoldTextView unreadMessagesTv;
    private final LinearLayout rootView;

    private ActivityMaterialsBinding(final LinearLayout rootView, final ImageView chatIv, final FrameLayout materialsFl, final ImageView settingsBackIv, final RelativeLayout unreadMessagesRl, final ProximaNovaBoldTextView unreadMessagesTv) {
        this.rootView = rootView;
        this.chatIv = chatIv;
        this.materialsFl = materialsFl;
        this.settingsBackIv = settingsBackIv;
        this.unreadMessagesRl = unreadMessagesRl;
        this.unreadMessagesTv = unreadMessagesTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMaterialsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params still apply, then adds the root
     * manually when attachToParent is true; parent must then be non-null.
     */
    public static ActivityMaterialsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded, so missingId always holds the id of
     * the first view that was not found.
     */
    public static ActivityMaterialsBinding bind(final View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.chat_iv;
        final ImageView chatIv = ViewBindings.findChildViewById(rootView, R.id.chat_iv);
        if (chatIv != null) {
            missingId = R.id.materials_fl;
            final FrameLayout materialsFl = ViewBindings.findChildViewById(rootView, R.id.materials_fl);
            if (materialsFl != null) {
                missingId = R.id.settings_back_iv;
                final ImageView settingsBackIv = ViewBindings.findChildViewById(rootView, R.id.settings_back_iv);
                if (settingsBackIv != null) {
                    missingId = R.id.unread_messages_rl;
                    final RelativeLayout unreadMessagesRl = ViewBindings.findChildViewById(rootView, R.id.unread_messages_rl);
                    if (unreadMessagesRl != null) {
                        missingId = R.id.unread_messages_tv;
                        final ProximaNovaBoldTextView unreadMessagesTv = ViewBindings.findChildViewById(rootView, R.id.unread_messages_tv);
                        if (unreadMessagesTv != null) {
                            // The root itself is cast to LinearLayout, so a layout with a
                            // different root type fails here rather than with the missing-view
                            // error.
                            return new ActivityMaterialsBinding((LinearLayout) rootView, chatIv, materialsFl, settingsBackIv, unreadMessagesRl, unreadMessagesTv);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if chat_iv is found but
        // materials_fl is not, the message names materials_fl.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
