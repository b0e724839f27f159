/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.users.model;

import java.io.Serializable;

public class QBUser implements Serializable {
    private Integer id;
    private String login, password, fullName, email, customData;

    public QBUser() {}
    public QBUser(String login, String password) { this.login = login; this.password = password; }

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public void setId(int id) { this.id = id; }
    public String getLogin() { return login; }
    public void setLogin(String login) { this.login = login; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCustomData() { return customData; }
    public void setCustomData(String customData) { this.customData = customData; }

    @Override public String toString() { return "QBUser{id=" + id + ", login=" + login + "}"; }
}
