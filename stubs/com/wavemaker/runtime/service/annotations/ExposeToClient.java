// Stand-in for the platform runtime's marker of a Java service exposed to the client.
package com.wavemaker.runtime.service.annotations;

public @interface ExposeToClient {
}
