package com.solvirio.plm.intfcall;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.dataaccess.Int_PLM_BOMDataAccess;
import com.solvirio.plm.filter.Int_PLM_BOMFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * PLM基础接口: 取物料的BOM子件.
 * The BOM is read from the PLM interface table Int_PLM_BOM, not fetched from the PLM system at
 * call time.
 */
public class BaseImplement {

	public BaseImplement() {
	}

	/**
	 * 获取物料的BOM清单
	 * @param materialCode 母件SAP品号 (MASTERSAP)
	 * @param version BOM版本; not filtered when empty
	 * @param productionStep 产品阶段; not filtered when empty
	 * @param factory MES工厂 1全钢 2半钢; 2 is PLM factory G1 with material type PCR, anything else
	 *        G2 with TBR, as in PartOutPutActiveMqHelper.getPlmBom
	 * @return the active BOM lines of this agency (WERKS), newest CREATEDATE first; never null
	 * @throws Exception
	 */
	public List<Int_PLM_BOM> getItemBOM(String materialCode, String version, String productionStep, String factory) throws Exception {
		List<Int_PLM_BOM> bomList = new ArrayList<Int_PLM_BOM>();
		if (StringHelper.isNullOrEmpty(materialCode)) {
			return bomList;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_PLM_BOMFilter bomFilter = new Int_PLM_BOMFilter(server);
		if (FactoryParametersHelp.GetDataTableStringValue_2.equals(factory)) {
			bomFilter.forColumnNameEqualTo("FACTORY", FactoryParametersHelp.BomFactoryG1);
			bomFilter.forColumnNameEqualTo("MATERIALTYPE", FactoryParametersHelp.MaterialTypePCR);
		} else {
			bomFilter.forColumnNameEqualTo("FACTORY", FactoryParametersHelp.BomFactoryG2);
			bomFilter.forColumnNameEqualTo("MATERIALTYPE", FactoryParametersHelp.MaterialTypeTBR);
		}
		bomFilter.forColumnNameEqualTo("MASTERSAP", materialCode);
		if (!StringHelper.isNullOrEmpty(version)) {
			bomFilter.forColumnNameEqualTo("VERSION", version);
		}
		if (!StringHelper.isNullOrEmpty(productionStep)) {
			bomFilter.forColumnNameEqualTo("PRODUCTION_STEP", productionStep);
		}
		bomFilter.forColumnNameEqualTo("WERKS", OrganizationInfo.getAgencNo());
		bomFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		bomFilter.addOrderATColumnBy("CREATEDATE", FactoryParametersHelp.OrderByDesc);
		Int_PLM_BOMDataAccess bomDataAccess = new Int_PLM_BOMDataAccess(functions, server);
		List<Int_PLM_BOM> list = bomDataAccess.findByFilter(bomFilter);
		if (list != null) {
			bomList.addAll(list);
		}
		return bomList;
	}
}
