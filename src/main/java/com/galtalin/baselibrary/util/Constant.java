/*
 * Shared constants: several strings whose value equals their own name, server response codes, a
 * relative image path, a file directory, a selection limit and an RSA key string.
 */
package com.galtalin.baselibrary.util;

import android.os.Environment;

import java.io.File;

public class Constant {

    public static final String ORG_CODE = "ORG_CODE";
    public static final String UT = "UT";
    public static final String BASE_URL = "BASE_URL";
    public static final String USER_INFO = "USER_INFO";
    public static final String MENU = "MENU";
    public static final String LOCATION = "LOCATION";
    // 成功
    public static final String SUCCESS_CODE = "0";
    /**
     * Resource.isSuccessful accepts this and SUCCESS_CODE_2 besides SUCCESS_CODE, while
     * isCodeSuccess accepts only SUCCESS_CODE.
     */
    public static final String SUCCESS_CODE_1 = "0000";
    public static final String SUCCESS_CODE_2 = "00000";
    //无效token
    public static final String INVALID_TOKEN_CODE = "401";
    //主页面图片地址
    public static final String URL_PIC_MAIN = "zhjrfw/resource/images/main_logo/";
    /**
     * Computed once when the class loads, from the external storage root plus "file", ending in a
     * separator so a file name can be appended directly.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "file" + File.separator;

    public static final int MAX_PIC_SELECT = 1;//图片最大可选数量

    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    public static final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxmKqbJkcGgfhwQAJ4RL7VIpoFvm4mbtmKyE1XUP0OrSFGaTgzz/7cyzyz0b7340SGS/bBHBPi+o/dpuIjxfINl2F6xMlI3/Nn9+9UjzKTRAT5oKicv9POlQ4BqBvWX8yCqRkXtSXCzWgxBL96dBnkAmcleYBVG1ndmfpZaLqI+wIDAQAB";

    public static final String RSA = "RSA";


}
