/*
 * Checks after startup that each of the seven line codes resolves, through LineRunService, to its
 * own handler class. It also checks that a call routed through the handheld host to the common web
 * service comes back as HTTP 200 with the JSON text null.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.bluebird.lineservice.LineRunService;
import com.solvirio.halfpart.fullsteel.webservice.HalfPartFullSteelCommonWebService;

/** Job 1: DebugMain boots the environment, the handheld host and the seven line handlers. */
class StartTest extends PlantTestBase {

	@Test
	void startRegistersTheSevenLinesAndTheHandheldHostAnswers() throws Exception {
		// A code with no registered handler also fails here, because instanceof is false for null.
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASC01") instanceof HalfSteelPartCuttingMachineHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASN01") instanceof HalfSteelPartInnerLinerHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASF01") instanceof HalfSteelPartTripleCompoundProductionLineHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASG01") instanceof HalfSteelPartFiberCalenderingHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASX01") instanceof HalfSteelPartWireCalenderHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASR01") instanceof HalfSteelPartHotPostsHandler);
		assertTrue(LineRunService.findBaseLineProcessHandlerbyLineCode("9ASS01") instanceof HalfSteelPartBeadWirebundleHandle);

		// the handheld host answers a service call (this service returns null by design)
		Reply reply = call(HalfPartFullSteelCommonWebService.class, "anything", "{}");
		// A 200 with the body "null" shows the host reached the service and serialized its null
		// result instead of failing the call.
		assertEquals(200, reply.status());
		assertEquals("null", reply.body());
	}
}
