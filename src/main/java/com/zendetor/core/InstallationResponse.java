/*
 * An immutable value holding an installation call's result: uri, path, refresh token, auth token
 * and response code. equals, hashCode and toString all use the same five fields, each handled
 * null-safely, so responses with equal fields compare equal and hash alike.
 */
package com.zendetor.core;
import com.google.firebase.installations.remote.TokenResult;

public final class InstallationResponse {
    /**
     * Uses the Firebase installations library's ResponseCode type, although this class shares the
     * simple name of that library's InstallationResponse.
     */
    public final com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode;
    public final String uri;
    public final String path;
    public final String refreshToken;
    public final TokenResult authToken;

    public InstallationResponse(String uri, String path, String refreshToken, TokenResult authToken, com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.path = path;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse installationResponse = (InstallationResponse) obj;
                String str = this.uri;
                String str2 = installationResponse.uri;
                // Fields are compared in the order uri, path, refreshToken, authToken,
                // responseCode, stopping at the first difference; two nulls count as equal, but a
                // null and a non-null do not.
                if ((str == null ? str2 == null : str.equals(str2)) && ((str = this.path) == null ? installationResponse.path == null : str.equals(installationResponse.path)) && ((str = this.refreshToken) == null ? installationResponse.refreshToken == null : str.equals(installationResponse.refreshToken)) && (this.authToken == null ? installationResponse.authToken == null : this.authToken.equals(installationResponse.authToken))) {
                    com.google.firebase.installations.remote.InstallationResponse.ResponseCode code = this.responseCode;
                    com.google.firebase.installations.remote.InstallationResponse.ResponseCode otherCode = installationResponse.responseCode;
                    return code == null ? otherCode == null : code.equals(otherCode);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        int i = 0;
        // Each step xors in a field's hash, or 0 for null, and multiplies by 1000003, with int
        // overflow wrapping; responseCode comes last and is xored without a final multiply. With
        // every field null, the result is 1000003 to the fifth power wrapped to 32 bits.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        str = this.path;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.refreshToken;
        hashCode = (((hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        com.google.firebase.installations.remote.InstallationResponse.ResponseCode code = this.responseCode;
        if (code != null) {
            i = code.hashCode();
        }
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.uri);
        String valueOf2 = String.valueOf(this.path);
        String valueOf3 = String.valueOf(this.refreshToken);
        String valueOf4 = String.valueOf(this.authToken);
        String valueOf5 = String.valueOf(this.responseCode);
        // The capacity adds the value lengths to fixed allowances for the labels; String.valueOf
        // turns null fields into "null", and the builder grows if the estimate is short.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13 + valueOf2.length() + 18 + valueOf3.length() + 13 + valueOf4.length() + 17 + valueOf5.length());
        sb.append("InstallationResponse{uri=");
        sb.append(valueOf);
        sb.append("");
        sb.append(valueOf2);
        sb.append(", refreshToken=");
        sb.append(valueOf3);
        sb.append(", authToken=");
        sb.append(valueOf4);
        sb.append(", responseCode=");
        sb.append(valueOf5);
        sb.append("}");
        return sb.toString();
    }
}
