// Stand-in for the platform runtime's access annotation on exposed service methods.
package com.wavemaker.tools.api.core.annotations;

import com.wavemaker.tools.api.core.models.AccessSpecifier;

public @interface WMAccessVisibility {

    AccessSpecifier value();
}
