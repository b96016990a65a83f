/*
 * Static helpers for login input: status codes, emptiness checks for username and password, and a
 * character-shifting transform applied to one credential using the other as key.
 */
package com.peldefen.hotpot;

import com.peldefen.utilities.StringUtils;

public class UserUtils {
    public static final int USERNAME_OK=100;
    public static final int USERNAME_HAD_USED=101;
    public static final int USERNAME_NOT_EMAIL=102;
    public static final int USERNAME_EMPTY=103;
    public static final int PASSWORD_OK=200;
    public static final int PASSWORD_TOO_SHORT=201;
    public static final int PASSWORD_TOO_LONG=202;
    public static final int PASSWORD_EMPTY=203;
    public static final int USERNAME_OR_PASSWORD_ERROR=301;
    public static int checkUserName(String username){
        // trim makes a whitespace-only name count as empty; a null argument throws
        // NullPointerException.
        int valid = username.trim().length();
        if(valid==0)
            return USERNAME_EMPTY;
        return USERNAME_OK;
    }
    public static int checkPassword(String password){
        // Unlike checkUserName there is no trim, so a password made only of spaces passes.
        int valid = password.length();
        if(valid==0)
            return PASSWORD_EMPTY;
        return PASSWORD_OK;
    }
    public static String getUserName(String username,String password){
        return lie(username,password);
    }
    public static String getPassword(String password,String username){
        return lie(password,username);
    }
    /**
     * Adds each char's index to it, then subtracts the key length at even indexes and adds it at
     * odd ones. For example, src ab with a three-letter key gives 97-3=94 '^' and 98+1+3=102 'f',
     * and the result is then passed to StringUtils.escape.
     */
    private static String lie(String src,String key){
        int x=key.length();
        char ca[]=src.toCharArray();
        int i=0;
        int l=ca.length;
        for(;i<l;i++){
            int ii=ca[i]+i;
            ca[i]=(char)(x*(i%2==1?1:-1)+ii);
        }
        return StringUtils.escape(String.valueOf(ca));

    }
}
