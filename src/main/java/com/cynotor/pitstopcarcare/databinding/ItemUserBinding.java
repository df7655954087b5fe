/*
 * Binds a user card, inflated from R.layout.item_user, that holds edit and delete image buttons, a
 * role Chip, an avatar image, and text views for full name, status and username. inflate builds
 * the view tree and passes it to bind, which looks up all seven children below the
 * MaterialCardView root and gives them to the private constructor. Callers reach each child
 * through the public final fields. If any child is absent, bind throws with that child's resource
 * name.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.cynotor.pitstopcarcare.R;

/**
 * Generated binding class for item_user.xml layout
 */
public final class ItemUserBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Declared as ImageButton, so the view found at btn_delete_user must be an ImageButton or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton btnDeleteUser;

    @NonNull
    public final ImageButton btnEditUser;

    @NonNull
    public final Chip chipRole;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private; bind passes the seven children only after each one has been found.
     */
    private ItemUserBinding(@NonNull MaterialCardView rootView,
                            @NonNull ImageButton btnDeleteUser,
                            @NonNull ImageButton btnEditUser,
                            @NonNull Chip chipRole,
                            @NonNull ImageView ivUserAvatar,
                            @NonNull TextView tvFullName,
                            @NonNull TextView tvStatus,
                            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.btnDeleteUser = btnDeleteUser;
        this.btnEditUser = btnEditUser;
        this.chipRole = chipRole;
        this.ivUserAvatar = ivUserAvatar;
        this.tvFullName = tvFullName;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Seven lookups run in declaration order, each storing its ID in id before searching.
            // For example, if both buttons and the chip are found but the avatar is not, id is
            // left at R.id.iv_user_avatar and the three text views are never searched.
            id = R.id.btn_delete_user;
            ImageButton btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteUser == null) {
                break missingId;
            }

            id = R.id.btn_edit_user;
            ImageButton btnEditUser = ViewBindings.findChildViewById(rootView, id);
            if (btnEditUser == null) {
                break missingId;
            }

            id = R.id.chip_role;
            Chip chipRole = ViewBindings.findChildViewById(rootView, id);
            if (chipRole == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // All seven views were found; the cast requires the layout root to be a
            // MaterialCardView.
            return new ItemUserBinding((MaterialCardView) rootView, btnDeleteUser, btnEditUser, chipRole,
                    ivUserAvatar, tvFullName, tvStatus, tvUsername);
        }
        // Reached only through a break; getResourceName turns id into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
