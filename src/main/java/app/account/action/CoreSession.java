package app.account.action;

import app.ledger.ui.LedgerScreens;

import app.config2.CoreHelper;

import app.data.ServiceCreator;

import app.dispatch.SwitchLambda;

import stdlib.LazyValue;

public final class CoreSession {

  public final CoreHelper        config;
  public final ServiceCreator gateway;
  public final LazyValue    stateHolder;

  public CoreSession(
    ServiceCreator coreGateway,
    CoreHelper sessionConfigCore
  ) {
    // Only the gateway is null-checked; config is stored as given, even if null.
    LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");

    // Both fields are assigned before this is handed to the lambda, so they are already set if it
    // reads them.
    this.config        = sessionConfigCore;
    this.gateway       = coreGateway;
    // State is computed lazily by the shared switch lambda, case 18.
    SwitchLambda initializer = new SwitchLambda(this, 18);
    this.stateHolder   = new LazyValue(initializer);
  }
}
