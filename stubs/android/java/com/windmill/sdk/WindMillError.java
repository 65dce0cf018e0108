// Stand-in for the WindMill ad SDK (not served by the registries here): a load or play error; the stand-in's ads never fail.
package com.windmill.sdk;

public class WindMillError {
}
