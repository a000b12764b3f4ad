// Stand-in for the host's interface to a loaded module.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleabstract.BuildDeviceBaseData;
import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;

public interface PsmHandlerIf {
    void buildDeviceModel(BuildDeviceBaseData deviceData);
    ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params);
}
