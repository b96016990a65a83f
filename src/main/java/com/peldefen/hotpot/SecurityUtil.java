/*
 * Persists the logged-in user and the chosen room as Gson JSON strings under the keys "User" and
 * "Room" in the private preferences file YiFengSP. Each public static method builds a throwaway
 * instance around the given context and delegates to the private method of the same name.
 * HasLogined and HasSetRoom report whether a stored value is present. Writes use commit, so they
 * finish synchronously before the method returns.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SecurityUtil {
    Context _context;
    private SecurityUtil(Context context) {
        _context=context;
    }
    private void Logout()
    {
        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing the key is what makes HasLogined return false and GetLoginInfo return null
        // afterwards.
        editor.remove("User");
        editor.commit();
    }
    private void Login(LoginServiceResult result)
    {
        Gson gson= new Gson();
        String msg= gson.toJson(result);

        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("User", msg);
        editor.commit();
    }
    private LoginServiceResult GetLoginInfo()
    {
        LoginServiceResult result = null;
        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        // A missing key yields null, which callers read as not logged in; a stored value is parsed
        // back into a LoginServiceResult.
        String msg = sp.getString("User",null);
        if(msg!=null)
        {
            Gson gson= new Gson();
            result = gson.fromJson(msg,LoginServiceResult.class);
        }
        return result;
    }


    public static boolean HasLogined(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        LoginServiceResult result =util.GetLoginInfo();
        // Only checks that a stored value parses to a non-null object; its fields are not
        // inspected.
        return (result!=null);
    }

    public static LoginServiceResult GetLoginInfo(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        return util.GetLoginInfo();
    }
    public static void Logout(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        util.Logout();
    }
    public static void Login(Context context,LoginServiceResult result)
    {
        SecurityUtil util= new SecurityUtil(context);
        util.Login(result);
    }

    /**
     * The room methods mirror the user methods but use the "Room" key in the same file, so
     * clearing one leaves the other untouched.
     */
    private void RoomLogout()
    {
        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("Room");
        editor.commit();
    }
    private void RoomLogin(Room room)
    {
        Gson gson= new Gson();
        String msg= gson.toJson(room);

        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Room", msg);
        editor.commit();
    }
    private Room GetRoomInfo()
    {
        Room result = null;
        SharedPreferences sp = _context.getSharedPreferences("YiFengSP", Context.MODE_PRIVATE);
        String msg = sp.getString("Room",null);
        if(msg!=null)
        {
            Gson gson= new Gson();
            result = gson.fromJson(msg,Room.class);
        }
        return result;
    }


    public static boolean HasSetRoom(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        Room result =util.GetRoomInfo();
        return (result!=null);
    }

    public static Room GetRoomInfo(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        return util.GetRoomInfo();
    }
    public static void RoomLogout(Context context)
    {
        SecurityUtil util= new SecurityUtil(context);
        util.RoomLogout();
    }
    public static void RoomLogin(Context context,Room room)
    {
        // This overwrites the id on the caller's own Room object before serialising, so the stored
        // room always has id 1 and the caller also sees the change.
        room.setid(1L);//随便给个值
        SecurityUtil util= new SecurityUtil(context);
        util.RoomLogin(room);
    }
}
