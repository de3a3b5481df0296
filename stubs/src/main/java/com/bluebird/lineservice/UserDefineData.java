// Stand-in for the line framework's user-defined callback data (lineservice); only the type of a
// handler hook's parameter - the stand-in sends no user-defined callbacks.
package com.bluebird.lineservice;

public class UserDefineData {
}
