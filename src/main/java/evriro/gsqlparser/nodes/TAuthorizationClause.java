/*
 * Captures an authorization clause as a type plus the text of its tokens. Four init overloads
 * chain, each calling the next shorter one, so the type is set first. Each later argument is
 * stored only when the type uses it: credentials and IAM role take one token, while an access key
 * takes a key id, then a secret and a session token. Token text comes from TSourceToken.toString,
 * and visiting does not descend further.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

public class TAuthorizationClause extends TParseTreeNode {
    public enum EAuthorizationType {
        UNKNOWN,
        CREDENTIALS,
        IAM_ROLE,
        ACCESS_KEY
    }

    public EAuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    /**
     * Null until an init overload runs.
     */
    private EAuthorizationType authorizationType;

    private String session_token;
    private String secret_access_key;
    private String access_key_id;
    private String iam_role ;
    private String credentials;

    public void init(Object type){
        this.authorizationType = (EAuthorizationType) type;
    }

    public void init(Object type,Object token){
        this.init(type);
        // For example, init(ACCESS_KEY, t1) stores t1's text as the key id and leaves the secret
        // and session token null.
        switch(authorizationType) {
            case CREDENTIALS:
                this.credentials =  ((TSourceToken)token).toString() ;
                break;
            case IAM_ROLE:
                this.iam_role = ((TSourceToken)token).toString();
                break;
            case ACCESS_KEY:
                this.access_key_id = ((TSourceToken)token).toString() ;
                break;
            default:
                break;
        }
    }

    public void init(Object type,Object token,Object secretToken){
        this.init(type,token);
        switch(authorizationType) {
            case ACCESS_KEY:
                this.secret_access_key =  ((TSourceToken)secretToken).toString() ;
                break;
            default:
                break;
        }
    }

    public void init(Object type,Object token,Object secretToken,Object sessionToken){
        this.init(type,token,secretToken);
        // Only ACCESS_KEY keeps a session token; the chained call has already stored the secret.
        switch(authorizationType) {
            case ACCESS_KEY:
                this.session_token =  ((TSourceToken)sessionToken).toString();

                break;
            default:
                break;
        }
    }



    public String getSession_token() {
        return session_token;
    }

    public String getSecret_access_key() {
        return secret_access_key;
    }

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getIam_role() {
        return iam_role;
    }

    public String getCredentials() {
        return credentials;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
