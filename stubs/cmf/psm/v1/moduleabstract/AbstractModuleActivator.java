// Stand-in for the host's base class of a module's entry point.
package cmf.psm.v1.moduleabstract;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleif.PsmHandlerIf;

public abstract class AbstractModuleActivator {
    public PsmHandlerIf start(IClientModuleContext context) { return createPsmHandler(context); }

    protected abstract PsmHandlerIf createPsmHandler(IClientModuleContext context);
}
