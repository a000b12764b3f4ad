// Stand-in for the host's module context, which hands a module its handlers.
package cmf.client;

import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;

public interface IClientModuleContext {
    AgentHandlerIf getAgentHandler();
    DeviceHandlerIf getDeviceHandler();
}
