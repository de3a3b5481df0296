/*
 * Converts rows of the A_Pm_ProductPlan_Middle table between the platform's ATRow and the entity,
 * and builds save, insert and logical delete on the base service's save and findPageByFilter. A
 * record is found by its logical key, EQUIP_CODE alone: findByLogicalKey filters on that column
 * and fetches a page of one row, and updateOrSave, insert and deleteLogical each call it first.
 * updateOrSave makes a new entity take over the stored row when one matches, while insert throws
 * in that case. Both conversions cover the same sixteen columns: CHANGE_DATE as Time, the rest as
 * strings.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.filter.A_Pm_ProductPlan_MiddleFilter;

import java.util.List;

public class A_Pm_ProductPlan_MiddleDataAccess extends BaseDataAccessService<A_Pm_ProductPlan_Middle,A_Pm_ProductPlan_MiddleFilter>
{
	
	/**
	 * The Functions and Server given here are read back through getFunctions, when a fresh row is
	 * created, and through getServer, when a filter is built.
	 */
	public A_Pm_ProductPlan_MiddleDataAccess(Functions functions, Server server)
	{
		super(functions,server);
	}
	//数据库bean转换为 ATRow		
    @Override
    public ATRow EntityDataToATRow(A_Pm_ProductPlan_Middle data,ATRow aTRow)
    {
       
	
		// Every getter's value is written with no null check, so a null field is passed to
		// setValue as null; the row passed in is changed in place and returned.
		aTRow.setValue("CHANGE_BY",data.getChange_By());
			aTRow.setValue("CHANGE_DATE",data.getChange_Date());
			aTRow.setValue("EQUIP_CODE",data.getEquip_Code());
			aTRow.setValue("MATERIALCODE",data.getMaterialCode());
			aTRow.setValue("MATERIALDESC",data.getMaterialDesc());
			aTRow.setValue("PLANNO",data.getPlanNo());
			aTRow.setValue("SPARE10",data.getSpare10());
			aTRow.setValue("SPARE1",data.getSpare1());
			aTRow.setValue("SPARE2",data.getSpare2());
			aTRow.setValue("SPARE3",data.getSpare3());
			aTRow.setValue("SPARE4",data.getSpare4());
			aTRow.setValue("SPARE5",data.getSpare5());
			aTRow.setValue("SPARE6",data.getSpare6());
			aTRow.setValue("SPARE7",data.getSpare7());
			aTRow.setValue("SPARE8",data.getSpare8());
			aTRow.setValue("SPARE9",data.getSpare9());
						    	
        return aTRow;
    }
    
    
	//ATRow 转换为数据库bean		
    @Override
    public A_Pm_ProductPlan_Middle ATRowToEntityData(ATRow aTRow)
    {
       A_Pm_ProductPlan_Middle data=null;
       Object object=null;
	   // The entity is built around the row itself, so it keeps that row; the column reads below
	   // then fill its typed fields.
	   data=new A_Pm_ProductPlan_Middle(aTRow);
	
				// A null column is skipped, so the field keeps whatever the constructor set rather
				// than the text "null".
				object=	aTRow.getValue("CHANGE_BY");	
				if (object!=null)
				{

					data.setChange_By(object.toString());
				}
				object=	aTRow.getValue("CHANGE_DATE");	
				if (object!=null)
				{

					// The value is cast straight to Time, so a value of any other type throws
					// ClassCastException.
					data.setChange_Date((Time)object);
				}
				object=	aTRow.getValue("EQUIP_CODE");	
				if (object!=null)
				{

					data.setEquip_Code(object.toString());
				}
				object=	aTRow.getValue("MATERIALCODE");	
				if (object!=null)
				{

					data.setMaterialCode(object.toString());
				}
				object=	aTRow.getValue("MATERIALDESC");	
				if (object!=null)
				{

					data.setMaterialDesc(object.toString());
				}
				object=	aTRow.getValue("PLANNO");	
				if (object!=null)
				{

					data.setPlanNo(object.toString());
				}
				object=	aTRow.getValue("SPARE10");	
				if (object!=null)
				{

					data.setSpare10(object.toString());
				}
				object=	aTRow.getValue("SPARE1");	
				if (object!=null)
				{

					data.setSpare1(object.toString());
				}
				object=	aTRow.getValue("SPARE2");	
				if (object!=null)
				{

					data.setSpare2(object.toString());
				}
				object=	aTRow.getValue("SPARE3");	
				if (object!=null)
				{

					data.setSpare3(object.toString());
				}
				object=	aTRow.getValue("SPARE4");	
				if (object!=null)
				{

					data.setSpare4(object.toString());
				}
				object=	aTRow.getValue("SPARE5");	
				if (object!=null)
				{

					data.setSpare5(object.toString());
				}
				object=	aTRow.getValue("SPARE6");	
				if (object!=null)
				{

					data.setSpare6(object.toString());
				}
				object=	aTRow.getValue("SPARE7");	
				if (object!=null)
				{

					data.setSpare7(object.toString());
				}
				object=	aTRow.getValue("SPARE8");	
				if (object!=null)
				{

					data.setSpare8(object.toString());
				}
				object=	aTRow.getValue("SPARE9");	
				if (object!=null)
				{

					data.setSpare9(object.toString());
				}
			    	
        return data;
    }
    
    
// 记录更新或者插入新数据
    @Override
    public A_Pm_ProductPlan_Middle updateOrSave(A_Pm_ProductPlan_Middle data) throws Exception 
    {
    		//1 先按逻辑key去取出数据
    	//2数据存在 则更新
    	//3 数据不存在 则新建
    	if (data.isNew()==false)
    	{
    		//如果是更新 则只按rowid更新
    	  return (A_Pm_ProductPlan_Middle) save(data);
    	}
    	// Only new entities reach this point. Because the key is EQUIP_CODE alone, a new entity
    	// for equipment "E1" takes over the stored "E1" row when one exists, and save then runs
    	// against that row.
    	A_Pm_ProductPlan_Middle existData=findByLogicalKey(data.getEquip_Code());       	
       	if (existData!=null)
    	{
       		//数据库中存在此笔数据
       		//修改ATRow 为数据库中的值
       		data.SetATRow(existData.getATRow());    		   		
    	}else
    	{
    		if (data.isNew()==false)
    		{
    			ATRow atRow=ATRowHelper.createATRow(A_Pm_ProductPlan_Middle.TableName,this.getFunctions());
        		data.SetATRow(atRow);
    		}
    		
    	}
      // data now holds either the adopted stored row or its own row.
      return (A_Pm_ProductPlan_Middle) save(data);
    }
    
    /**
     * Returns the first match, or null when the page comes back null or empty; a null equip_Code
     * goes into the filter as it is.
     */
    public A_Pm_ProductPlan_Middle findByLogicalKey(String equip_Code) throws Exception 
    {
    	A_Pm_ProductPlan_MiddleFilter logicalKeyFilter=new A_Pm_ProductPlan_MiddleFilter(this.getServer()); 
    	logicalKeyFilter.forColumnNameEqualTo("EQUIP_CODE", equip_Code);
    	   
     	    // Offset 0 with page size 1 fetches at most one row, so with duplicate EQUIP_CODE
     	    // values only one of them is seen.
     	    List<A_Pm_ProductPlan_Middle> existDataList=this.findPageByFilter(logicalKeyFilter, 0, 1);
       	    A_Pm_ProductPlan_Middle existData=null;
    	if (existDataList!=null 
    			&& existDataList.size()>0)
    	{
    		existData=existDataList.get(0);
    	}
    	return  	existData;
    }
    @Override
    public A_Pm_ProductPlan_Middle deleteLogical(A_Pm_ProductPlan_Middle data) throws Exception
    {
    	//1 先查看逻辑key在表中是不是存在
    	A_Pm_ProductPlan_Middle existData=	findByLogicalKey(data.getEquip_Code());
    	// When nothing matches, the input is returned unchanged and no save is made.
    	if (existData!=null)
    	{
    		//更新 
    		existData.SetATRow(existData.getATRow());    

    		
    			return (A_Pm_ProductPlan_Middle)this.save(existData);	
    		
    		  
    	}
    	return data;
    }
    
    //插入数据如果不存在 则插入否则 报错
    @Override
    public A_Pm_ProductPlan_Middle insert(A_Pm_ProductPlan_Middle data) throws Exception
    {
    	//1 先查看逻辑key在表中是不是存在
    	A_Pm_ProductPlan_Middle existData=	findByLogicalKey(data.getEquip_Code());
    	
    	// The duplicate check uses EQUIP_CODE only, and the thrown message quotes that code.
    	if (existData!=null)
    	{
    		throw new Exception("要插入的数据:机台编码:"+data.getEquip_Code()+",数据库中已经存在");
    	}
    	// An entity that already carries a row gets a freshly created row for TableName before the
    	// save.
    	if(data.isNew()==false)
    	{
    		ATRow atRow=ATRowHelper.createATRow(A_Pm_ProductPlan_Middle.TableName,this.getFunctions());
    		data.SetATRow(atRow);
    	}
    	return (A_Pm_ProductPlan_Middle) this.save(data);
    }
   
}
