// Stand-in for the host's row of an SNMP table.
package cmf.psm.v1.moduleif.dto;

import java.util.Arrays;

public class MibVariableList {
    private final String index;
    private final String[] values;

    public MibVariableList(String index, String[] values) {
        this.index = index;
        this.values = values;
    }

    public String getValue(int column) { return values[column]; }

    public String getOidFromEnd(int fromEnd, int count) {
        String[] ids = index.split("\\.");
        return String.join(".", Arrays.copyOfRange(ids, ids.length - fromEnd - count, ids.length - fromEnd));
    }
}
