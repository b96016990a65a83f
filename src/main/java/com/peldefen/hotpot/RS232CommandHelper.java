/*
 * Turns a control button's view id into a command string in two steps. GetCommandByID maps the id
 * to one of the type codes declared below, and GetCommand then maps that type code to its command.
 */
package com.peldefen.hotpot;

public class RS232CommandHelper {

    /**
     * Type codes are numeric strings from "1" to "11". They are compile-time constants because
     * GetCommand uses them as switch case labels.
     */
    public static final String _原唱="2";
    public static final String _重唱="3";
    public static final String _切歌="4";
    public static final String _暂停="6";
    public static final String _继续="7";
    public static final String _静音="8";
    public static final String _呼叫="9";
    public static final String _效果="10";
    public static final String _弹屏="11";
    public static final String _音效="1";
    public static final String _幻影="5";

    /**
     * Ten button ids are mapped here; code "7" can be reached only by calling GetCommand directly.
     * Any other id leaves typeName empty, which falls through to GetCommand's default case.
     */
    public String GetCommandByID(int selectedId)
    {
        String typeName="";

        switch (selectedId)
        {
            case R.id.btnSoundEffect:
                typeName=_音效;
                break;
            case R.id.btnOriginalSinger:
                typeName=_原唱;
                break;
            case R.id.btnReplay:
                typeName=_重唱;
                break;
            case R.id.btnCut:
                typeName=_切歌;
                break;
            case R.id.btnGhost:
                typeName=_幻影;
                break;
            case R.id.btnPause:
                typeName=_暂停;
                break;
            case R.id.btnMute:
                typeName=_静音;
                break;
            case R.id.btnCall:
                typeName=_呼叫;
                break;
            case R.id.btnEffect:
                typeName=_效果;
                break;
            case R.id.btnPopup:
                typeName=_弹屏;
                break;
            default:
                break;
        }

        return GetCommand(typeName);
    }

    /**
     * Switches on the string's content, so a null typeName would throw NullPointerException,
     * though GetCommandByID never passes null. An unmatched code returns the initial value of
     * command.
     */
    public String GetCommand(String typeName)
    {
        String command="";

        switch (typeName)
        {
            case _音效:
                command="";
                break;
            case _原唱:
                command="";
                break;
            case _重唱:
                command="";
                break;
            case _切歌:
                command="";
                break;
            case _幻影:
                command="";
                break;
            case _暂停:
                command="";
                break;
            case _继续:
                command="";
                break;
            case _静音:
                command="";
                break;
            case _呼叫:
                command="";
                break;
            case _效果:
                command="";
                break;
            case _弹屏:
                command="";
                break;
            default:
                break;
        }

        return command;
    }

}
