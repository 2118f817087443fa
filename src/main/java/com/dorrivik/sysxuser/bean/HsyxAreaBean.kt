/*
 * Named area entry with a selection flag, passed around through Java serialization.
 */
package com.dorrivik.sysxuser.bean

import java.io.Serializable

data  class HsyxAreaBean(var name:String?=null,var id:String?=null,var isCheck:Boolean=false):Serializable{


}
