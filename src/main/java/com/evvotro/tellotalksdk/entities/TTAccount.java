// The TTAccount row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

/**
 * Holds an account's user name, display name, avatar and two token strings; the five-argument
 * constructor takes them in field order, and the empty one leaves all five null.
 */
public class TTAccount {
    private String userName;
    private String displayName;
    private String avatar;
    private String tokenId;
    private String accessToken;

    public TTAccount() {
    }

    /**
     * All five parameters are Strings, so swapped arguments such as tokenId and accessToken still
     * compile; pass them in the order shown.
     */
    public TTAccount(String userName, String displayName, String avatar, String tokenId, String accessToken) {
        this.userName = userName;
        this.displayName = displayName;
        this.avatar = avatar;
        this.tokenId = tokenId;
        this.accessToken = accessToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Returns the token as stored, or null if it was never set.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
