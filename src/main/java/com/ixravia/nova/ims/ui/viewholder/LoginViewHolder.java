/*
 * Drives a login form shown as a recycler item. Binding loads a fixed logo image and attaches
 * listeners, so either the sign-in button or the keyboard's done/enter action runs attemptLogin.
 * attemptLogin clears old errors and checks the password and then the username. It then either
 * focuses a field with an error, or shows the externally supplied progress view and posts a
 * GetTokenAction on the shared bus. Nothing in this class hides the progress view again or handles
 * the token result.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixravia.appbase.helper.BusHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.business.action.GetTokenAction;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class LoginViewHolder extends ViewHolderBase {

    /**
     * Supplied by the caller rather than found in itemView, so the progress UI can live outside
     * this row.
     */
    private final View progressBar;

    private Button mEmailSignInButton;

    private AutoCompleteTextView mUsernameView;

    private EditText mPasswordView;

    private SimpleDraweeView profileImage;

    /**
     * Created once per holder, so repeated binds reattach the same listener instead of allocating
     * new ones.
     */
    private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            // IME_NULL is the id passed for a hardware Enter key; returning true consumes the
            // event so the editor does not apply its default action.
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        }
    };
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            attemptLogin();
        }
    };

    public LoginViewHolder(ViewGroup parent, int layout, View progressBar) {
        super(parent, layout);

        this.progressBar = progressBar;
    }

    @Override
    public void findViews() {
        mEmailSignInButton = itemView.findViewById(R.id.sign_in_button);
        mUsernameView = itemView.findViewById(R.id.email);
        mPasswordView = itemView.findViewById(R.id.password);
        profileImage = itemView.findViewById(R.id.profile_image);
    }

    @Override
    public void bindViewHolder(Object object) {
        Uri uri = Uri.parse("http://www.university.example/images/logo.png");
        profileImage.setImageURI(uri);

        mPasswordView.setOnEditorActionListener(onEditorActionListener);
        mEmailSignInButton.setOnClickListener(onClickListener);
    }

    /**
     * Attempts to sign in with the credentials entered in the login form.
     * If there are form errors, the errors are presented and no actual
     * login attempt is made.
     */
    private void attemptLogin() {
        // Reset errors.
        mUsernameView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        final String username = mUsernameView.getText().toString();
        final String password = mPasswordView.getText().toString();

        boolean cancel = false;
        // Holds the last failing field checked; because the username is checked after the
        // password, a username error wins focus when both fail.
        View focusView = null;

        // Check for a missing password.
        if (StringHelper.isNullOrEmpty(password) && !isPasswordValid(password)) {
            mPasswordView.setError(context.getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid username.
        if (StringHelper.isNullOrEmpty(username)) {
            mUsernameView.setError(context.getString(R.string.error_field_required));
            focusView = mUsernameView;
            cancel = true;
        } else if (!isUsernameValid(username)) {
            mUsernameView.setError(context.getString(R.string.error_invalid_username));
            focusView = mUsernameView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and post the token request.
            showProgress(true);
            BusHelper.getInstance().post(new GetTokenAction(username, password));
        }
    }

    private boolean isUsernameValid(String username) {
        return true;
    }

    private boolean isPasswordValid(String password) {
        // Requires more than four characters, so "abcd" fails and "abcde" passes.
        return password.length() > 4;
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {

        // Duration comes from the platform's config_shortAnimTime integer resource.
        int shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade starts so a shown spinner is visible while its alpha
        // rises; the end listener applies the same visibility again once the alpha animation
        // finishes.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        progressBar.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
