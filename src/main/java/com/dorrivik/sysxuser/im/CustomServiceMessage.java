/*
 * Serializable holder for a custom chat message payload: one ResultBean plus a list of
 * DataListBean entries.
 */
package com.dorrivik.sysxuser.im;

import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.bean.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomServiceMessage implements Serializable {

    public ResultBean data;
    public ArrayList<DataListBean> dataList;
}
