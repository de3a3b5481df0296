// Stand-in for the line framework's RFID reader digital-output level (trimtechrfid): the level a
// reader's output (alarm lamp) is driven to; the stand-in writes it into the PLC tag table.
package com.bluebird.trimtechrfid;

public enum DOStatus {
	HighLevel, LowLevel
}
