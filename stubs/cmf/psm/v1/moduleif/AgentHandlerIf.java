// Stand-in for the host's SNMP access to a managed device.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariable;

public interface AgentHandlerIf {
    MibVariable getSnmpVal(long agentId, String name, String instance);
    boolean setSnmpVal(long agentId, String name, String instance, String value);
    MibTable getSnmpTable(long agentId, String[] columns);
    String getIpAddr(long agentId);
    void setMacAddr(long agentId, String macAddr);
}
