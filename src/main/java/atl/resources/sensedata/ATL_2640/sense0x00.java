/*
 * Maps the single code triple 0x00:0x00:0x00 to six keyed display strings, which are served
 * through the standard ListResourceBundle lookup.
 */
package atl.resources.sensedata.ATL_2640;

import java.util.ListResourceBundle;

public class sense0x00 extends ListResourceBundle {
static final Object[][] contents = {
   
   {"SENSE_KEY_______0x00-0x00-0x00" 	,"0x00:0x00:0x00" },
   {"TITLE___________0x00-0x00-0x00" 	,"No Additional Sense Information."  },
   {"DESCRIPTION_____0x00-0x00-0x00" 	,"Unknown Error."  },
   {"RECOVERY_ACTION_0x00-0x00-0x00" 	,"None."  },
   {"SEVERITY________0x00-0x00-0x00" 	,"Information"  },
   {"AVAILABILITY____0x00-0x00-0x00" 	,"Available"  },
};

/**
 * Returns the shared static array itself, and ListResourceBundle reads it when first queried.
 */
public Object[][] getContents() { return contents;}
}
