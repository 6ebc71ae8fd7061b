/*
 * Holds the username and password passed to the action's constructor; both can be read and
 * replaced later through their getters and setters.
 */
package com.ixravia.nova.ims.business.action.generated;

import com.ixravia.appbase.base.ActionBase;

@SuppressWarnings("unused")
public abstract class GetTokenActionGenerated extends ActionBase {
    private String username;
    private String password;

    /**
     * Going through the setters means a subclass overriding them runs its override during
     * construction.
     */
    public GetTokenActionGenerated(String username, String password) {
        this.setUsername(username);
        this.setPassword(password);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
