/*
 * Gives typed, final references to the thirteen views of the fragment_privacy_update layout: two
 * buttons, two AppCompatCheckBox widgets, two nested ConstraintLayout containers and seven text
 * views. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * id in turn and, once all are present, calls the private constructor with the root and the found
 * views. The first id that cannot be found ends bind with a NullPointerException naming it, and a
 * view of the wrong class under an id fails with ClassCastException. Nothing else is stored, and
 * each field is set once.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPrivacyUpdateBinding implements ViewBinding {
    /**
     * Top of the inflated tree, held privately and exposed through getRoot; bind requires it to be
     * a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonPrivacyupdateEmailupdatebutton;

    @NonNull
    public final Button buttonPrivacyupdatePrivacyupdatebutton;

    /**
     * Declared as AppCompatCheckBox rather than the framework CheckBox, so the layout element
     * under this id must be that class or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final AppCompatCheckBox checkboxPrivacyupdateEmailcheckbox;

    @NonNull
    public final AppCompatCheckBox checkboxPrivacyupdatePrivacyupdatecheckbox;

    /**
     * Nested container below the root; bind's lookups search the whole subtree, so views placed
     * inside this or the other window container are still found by id.
     */
    @NonNull
    public final ConstraintLayout constraintlayoutPrivacyupdateEmailwindow;

    @NonNull
    public final ConstraintLayout constraintlayoutPrivacyupdatePrivacywindow;

    @NonNull
    public final TextView textviewPrivacyupdateAcceptemails;

    @NonNull
    public final TextView textviewPrivacyupdateAcceptpolicy;

    @NonNull
    public final TextView textviewPrivacyupdateDescription;

    @NonNull
    public final TextView textviewPrivacyupdateEmaildescription;

    @NonNull
    public final TextView textviewPrivacyupdateEmailtitle;

    @NonNull
    public final TextView textviewPrivacyupdatePrivacypolicy;

    @NonNull
    public final TextView textviewPrivacyupdateTitle;

    /**
     * The view arguments come in the same order as bind passes them; since several parameter types
     * repeat, swapping two of the same type would compile yet store the wrong views in the fields.
     */
    private FragmentPrivacyUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonPrivacyupdateEmailupdatebutton,
            @NonNull Button buttonPrivacyupdatePrivacyupdatebutton,
            @NonNull AppCompatCheckBox checkboxPrivacyupdateEmailcheckbox,
            @NonNull AppCompatCheckBox checkboxPrivacyupdatePrivacyupdatecheckbox,
            @NonNull ConstraintLayout constraintlayoutPrivacyupdateEmailwindow,
            @NonNull ConstraintLayout constraintlayoutPrivacyupdatePrivacywindow,
            @NonNull TextView textviewPrivacyupdateAcceptemails,
            @NonNull TextView textviewPrivacyupdateAcceptpolicy,
            @NonNull TextView textviewPrivacyupdateDescription,
            @NonNull TextView textviewPrivacyupdateEmaildescription,
            @NonNull TextView textviewPrivacyupdateEmailtitle,
            @NonNull TextView textviewPrivacyupdatePrivacypolicy,
            @NonNull TextView textviewPrivacyupdateTitle) {
        this.rootView = rootView;
        this.buttonPrivacyupdateEmailupdatebutton = buttonPrivacyupdateEmailupdatebutton;
        this.buttonPrivacyupdatePrivacyupdatebutton = buttonPrivacyupdatePrivacyupdatebutton;
        this.checkboxPrivacyupdateEmailcheckbox = checkboxPrivacyupdateEmailcheckbox;
        this.checkboxPrivacyupdatePrivacyupdatecheckbox = checkboxPrivacyupdatePrivacyupdatecheckbox;
        this.constraintlayoutPrivacyupdateEmailwindow = constraintlayoutPrivacyupdateEmailwindow;
        this.constraintlayoutPrivacyupdatePrivacywindow = constraintlayoutPrivacyupdatePrivacywindow;
        this.textviewPrivacyupdateAcceptemails = textviewPrivacyupdateAcceptemails;
        this.textviewPrivacyupdateAcceptpolicy = textviewPrivacyupdateAcceptpolicy;
        this.textviewPrivacyupdateDescription = textviewPrivacyupdateDescription;
        this.textviewPrivacyupdateEmaildescription = textviewPrivacyupdateEmaildescription;
        this.textviewPrivacyupdateEmailtitle = textviewPrivacyupdateEmailtitle;
        this.textviewPrivacyupdatePrivacypolicy = textviewPrivacyupdatePrivacypolicy;
        this.textviewPrivacyupdateTitle = textviewPrivacyupdateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the stored root itself; adding it to another parent while it already has one
        // makes ViewGroup.addView throw IllegalStateException.
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params at
        // inflation; callers who need them sized for a container should pass that container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only supplies layout params
        // here, and the explicit addView below is what attaches the root when asked.
        View root = inflater.inflate(R.layout.fragment_privacy_update, parent, false);
        // When true, parent must not be null, or the addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws only after the root was already
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any root whose subtree contains all thirteen ids, whether it came from inflate or
     * from elsewhere.
     */
    @NonNull
    public static FragmentPrivacyUpdateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.button_privacyupdate_emailupdatebutton;
            // findChildViewById searches below rootView; its generic result is cast to Button on
            // assignment, so a different widget class with this id throws ClassCastException
            // instead of taking the missing-view path.
            Button buttonPrivacyupdateEmailupdatebutton = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrivacyupdateEmailupdatebutton == null) {
                break missingId;
            }

            // Order matters only for reporting: if both buttons were absent, the error would name
            // the email update button, because its lookup runs first.
            id = R.id.button_privacyupdate_privacyupdatebutton;
            Button buttonPrivacyupdatePrivacyupdatebutton = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrivacyupdatePrivacyupdatebutton == null) {
                break missingId;
            }

            // Example: a layout lacking this checkbox passes the two button checks, fails here,
            // and bind throws naming checkbox_privacyupdate_emailcheckbox without looking up the
            // remaining ten ids.
            id = R.id.checkbox_privacyupdate_emailcheckbox;
            AppCompatCheckBox checkboxPrivacyupdateEmailcheckbox = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacyupdateEmailcheckbox == null) {
                break missingId;
            }

            id = R.id.checkbox_privacyupdate_privacyupdatecheckbox;
            AppCompatCheckBox checkboxPrivacyupdatePrivacyupdatecheckbox = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacyupdatePrivacyupdatecheckbox == null) {
                break missingId;
            }

            // A container found here is typed ConstraintLayout on its own account, separate from
            // the root cast performed when the binding is constructed.
            id = R.id.constraintlayout_privacyupdate_emailwindow;
            ConstraintLayout constraintlayoutPrivacyupdateEmailwindow = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutPrivacyupdateEmailwindow == null) {
                break missingId;
            }

            id = R.id.constraintlayout_privacyupdate_privacywindow;
            ConstraintLayout constraintlayoutPrivacyupdatePrivacywindow = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutPrivacyupdatePrivacywindow == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_acceptemails;
            TextView textviewPrivacyupdateAcceptemails = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateAcceptemails == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_acceptpolicy;
            TextView textviewPrivacyupdateAcceptpolicy = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateAcceptpolicy == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_description;
            TextView textviewPrivacyupdateDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateDescription == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_emaildescription;
            TextView textviewPrivacyupdateEmaildescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateEmaildescription == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_emailtitle;
            TextView textviewPrivacyupdateEmailtitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateEmailtitle == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_privacypolicy;
            TextView textviewPrivacyupdatePrivacypolicy = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdatePrivacypolicy == null) {
                break missingId;
            }

            id = R.id.textview_privacyupdate_title;
            TextView textviewPrivacyupdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewPrivacyupdateTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; the root cast happens here,
            // after the children, so a wrong root type with every child present surfaces as
            // ClassCastException.
            return new FragmentPrivacyUpdateBinding((ConstraintLayout) rootView,
                    buttonPrivacyupdateEmailupdatebutton, buttonPrivacyupdatePrivacyupdatebutton,
                    checkboxPrivacyupdateEmailcheckbox, checkboxPrivacyupdatePrivacyupdatecheckbox,
                    constraintlayoutPrivacyupdateEmailwindow, constraintlayoutPrivacyupdatePrivacywindow,
                    textviewPrivacyupdateAcceptemails, textviewPrivacyupdateAcceptpolicy,
                    textviewPrivacyupdateDescription, textviewPrivacyupdateEmaildescription,
                    textviewPrivacyupdateEmailtitle, textviewPrivacyupdatePrivacypolicy,
                    textviewPrivacyupdateTitle);
        }
        // id still holds the last value assigned before the break; getResourceName maps it to a
        // package:type/entry string, for example one ending in id/textview_privacyupdate_title
        // when that view alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable resource name rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
