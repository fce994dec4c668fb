/*
 * Holds the storage upload settings returned in one response: a key id and secret, a temporary
 * security token, a bucket, an endpoint, a region, a base URL and an expiration time. All eight
 * are plain strings that are read and written unchanged.
 */
package com.ixnerix.yxt.bean;

public class ResponseAliOssParam {

    private String access_key_id; // "<access-key-id>".
    private String access_key_secret; // "<access-key-secret>".
    private String bucket; // "<bucket>".
    private String cnd_url; // "https://static.example/".
    private String endpoint; // "oss-cn-shanghai.aliyuncs.com".
    /**
     * Kept as text, and nothing here parses it or compares it with the clock, so checking whether
     * the token has expired is left to callers.
     */
    private String expiration; // "yyyy-MM-dd HH:mm:ss".
    private String region; // "oss-cn-shanghai".
    private String security_token; // "<security-token>". // 临时StsToken

    public String getAccess_key_id(){return access_key_id;}
    public String getAccess_key_secret(){return access_key_secret;}
    public String getBucket(){return bucket;}
    public String getCnd_url(){return cnd_url;}
    public String getEndpoint(){return endpoint;}
    public String getExpiration(){return expiration;}
    public String getRegion(){return region;}
    public String getSecurity_token(){return security_token;}

    public void setAccess_key_id(String newVal){access_key_id=newVal;}
    public void setAccess_key_secret(String newVal){access_key_secret=newVal;}
    public void setBucket(String newVal){bucket=newVal;}
    public void setCnd_url(String newVal){cnd_url=newVal;}
    public void setEndpoint(String newVal){endpoint=newVal;}
    public void setExpiration(String newVal){expiration=newVal;}
    public void setRegion(String newVal){region=newVal;}
    public void setSecurity_token(String newVal){security_token=newVal;}

}
