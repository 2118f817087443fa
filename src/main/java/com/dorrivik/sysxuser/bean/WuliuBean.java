package com.dorrivik.sysxuser.bean;

import java.util.List;

public class WuliuBean extends BaseBean {

    /**
     * DataBean here is the top-level com.dorrivik.sysxuser.bean.DataBean, not DataListBean's nested
     * type.
     */
    public List<DataBean> data;  //物流信息

}
