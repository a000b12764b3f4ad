// Stand-in for the host's SNMP table.
package cmf.psm.v1.moduleif.dto;

import java.util.List;

public class MibTable {
    private final List<MibVariableList> mibVarLists;

    public MibTable(List<MibVariableList> mibVarLists) { this.mibVarLists = mibVarLists; }

    public List<MibVariableList> getMibVarLists() { return mibVarLists; }
}
