// Stand-in for the host's data of one device model being built.
package cmf.psm.v1.moduleabstract;

import cmf.psm.v1.moduleif.dto.ModelContainer;

public class BuildDeviceBaseData {
    public long agentId;
    public ModelContainer device;
    public String vendorName, productName, chassisName;
    public int maxPortNumber, portsPerModule;

    public BuildDeviceBaseData(long agentId, ModelContainer device) {
        this.agentId = agentId;
        this.device = device;
    }
}
