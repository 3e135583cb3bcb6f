// Stand-in for the platform runtime's access levels.
package com.wavemaker.tools.api.core.models;

public enum AccessSpecifier {
    APP_ONLY
}
