/*
 * Filters and builds the output-side tags of the coiling stations. getCoilingStationCompletion
 * keeps an incoming tag change only when it is one of the six finish bits. getCurrentLenght maps
 * that bit's address to the matching length in a PartInnerPDOPutData and stores it there as the
 * current finish length. The other two methods build the barcode read address and the read-flag
 * write. Passing the address of a tag kept by the first method into getCurrentLenght yields that
 * station's length.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDOPutData;

public class PartCompositePDOTagHelper
{
	/**
	 * Returns the same object when its address is CrimpFinishBit1 through 6. Any other address
	 * gives null. A null argument throws NullPointerException.
	 */
	public static TagReadData getCoilingStationCompletion(TagReadData originalTagData)throws Exception
	{
		TagReadData valueChangeTag=null;
		// With the constant first in equals, a null logical address fails every match instead of
		// throwing.
		if(PartCompositePDOTagAddress.PDO_CrimpFinishBit1.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		else if (PartCompositePDOTagAddress.PDO_CrimpFinishBit2.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		else if (PartCompositePDOTagAddress.PDO_CrimpFinishBit3.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		else if (PartCompositePDOTagAddress.PDO_CrimpFinishBit4.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		else if (PartCompositePDOTagAddress.PDO_CrimpFinishBit5.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		else if (PartCompositePDOTagAddress.PDO_CrimpFinishBit6.equals(originalTagData.getLogicalAddress()))
		{
			valueChangeTag=originalTagData;
		}
		
		return valueChangeTag;
		
		
	}
	
	/**
	 * The two branches differ only in the boolean, so the flag written always equals isRead; a
	 * fresh TagWriteData is built on each call.
	 */
	public static TagWriteData getMESReadCompletionData(boolean isRead)
	{
		TagWriteData setPlcData=null;
		if(isRead)
		{
			setPlcData = new TagWriteData(PartCompositePDOTagAddress.PDO_MESReadFlag,true,null);
		}
		else
		{
			setPlcData = new TagWriteData(PartCompositePDOTagAddress.PDO_MESReadFlag,false,null);
		}
		
		return setPlcData;
	}
	
	
	//读取输出 条码
	public static TagReadLogicalAddress getOutputBarCodeData()
	{
		TagReadLogicalAddress  getOutputBarCodeData=new TagReadLogicalAddress(PartCompositePDOTagAddress.PDO_CrimpBarCode,null);
		return getOutputBarCodeData;
	}
	
	/**
	 * For PDO_CrimpFinishBit3 with getCrimpFinishLength3() at 12.5, this stores 12.5 as the
	 * current finish length and returns 12.5. An address outside the six bits leaves the data
	 * untouched and returns 0.0. A null partInnerPDOPutData throws NullPointerException only when
	 * the address matches.
	 */
	public static float getCurrentLenght(String tagLogicalAddress,PartInnerPDOPutData partInnerPDOPutData)throws  Exception
	{
		// Default returned when no address matches; a station whose length is itself 0 also
		// returns 0.0, so the return value alone cannot tell the two cases apart.
		float currentFloatData=0.0f;
		if(PartCompositePDOTagAddress.PDO_CrimpFinishBit1.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength1());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength1();
		}
		else if(PartCompositePDOTagAddress.PDO_CrimpFinishBit2.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength2());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength2();
		}
		else if(PartCompositePDOTagAddress.PDO_CrimpFinishBit3.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength3());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength3();
		}
		else if(PartCompositePDOTagAddress.PDO_CrimpFinishBit4.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength4());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength4();
		}
		else if(PartCompositePDOTagAddress.PDO_CrimpFinishBit5.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength5());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength5();
		}
		else if(PartCompositePDOTagAddress.PDO_CrimpFinishBit6.equals(tagLogicalAddress))
		{
			partInnerPDOPutData.setCurrentFinishLength(partInnerPDOPutData.getCrimpFinishLength6());
			currentFloatData=partInnerPDOPutData.getCrimpFinishLength6();
		}
		return currentFloatData;
		
	}
}
