package com.solvirio.plm.intfcall;

import com.bluebird.common.StringHelper;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.plm.dataaccess.Int_PLM_HalfPartRecipeParaDataAccess;
import com.solvirio.plm.filter.Int_PLM_HalfPartRecipeParaFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 半部件PLM接口: 取日计划工艺参数ID对应的PLM配方参数.
 * The parameters are read from the PLM interface table Int_PLM_HalfPartRecipePara (active rows of
 * PARAMETERID and the PLM factory), not fetched from the PLM system at call time.
 */
public class HalfPartImplement {

	public HalfPartImplement() {
	}

	/**
	 * 获取半部件配方参数
	 * @param parameterId 日计划的工艺参数ID (A_Pm_ProductPlan.PARAMETERID)
	 * @param factoryCode MES工厂 1全钢 2半钢; 1 is PLM factory G2, anything else G1, as in
	 *        PartInnerOutPutHelper.getHalfPartProcessList
	 * @return the parameters ordered by logical address; an empty list when the parameter id is
	 *         empty or PLM has sent nothing for it
	 * @throws Exception
	 */
	public List<Int_PLM_HalfPartRecipePara> getHalfPartRecipeParas(String parameterId, String factoryCode) throws Exception {
		List<Int_PLM_HalfPartRecipePara> recipeParaList = new ArrayList<Int_PLM_HalfPartRecipePara>();
		if (StringHelper.isNullOrEmpty(parameterId)) {
			return recipeParaList;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_PLM_HalfPartRecipeParaFilter recipeParaFilter = new Int_PLM_HalfPartRecipeParaFilter(server);
		recipeParaFilter.forColumnNameEqualTo("PARAMETERID", parameterId);
		if (FactoryParametersHelp.GetDataTableStringValue_1.equals(factoryCode)) {
			recipeParaFilter.forColumnNameEqualTo("FACTORY", FactoryParametersHelp.BomFactoryG2);
		} else {
			recipeParaFilter.forColumnNameEqualTo("FACTORY", FactoryParametersHelp.BomFactoryG1);
		}
		recipeParaFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		recipeParaFilter.addOrderATColumnBy("LOGICALADDRESS", FactoryParametersHelp.OrderByAsc);
		Int_PLM_HalfPartRecipeParaDataAccess recipeParaDataAccess = new Int_PLM_HalfPartRecipeParaDataAccess(functions, server);
		List<Int_PLM_HalfPartRecipePara> list = recipeParaDataAccess.findByFilter(recipeParaFilter);
		if (list != null) {
			recipeParaList.addAll(list);
		}
		return recipeParaList;
	}
}
