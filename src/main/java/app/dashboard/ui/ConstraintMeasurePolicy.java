/*
 * Measures a constraint-layout composable. It maps the incoming constraints onto the root's width
 * and height, rebuilds the solver's widget tree when needed, then solves and reports the container
 * size. The constructor supplies four pieces of shared state: two MutableStates that measure reads
 * only to be re-run when they change, the layout state that owns the solver state, container and
 * per-pass caches, and the content state with the dirty flag and the ids seen on the last rebuild.
 * Placement runs later in a callback built from the layout state and children. A static helper
 * handles intrinsic sizes.
 */
package app.dashboard.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import barriers.ConstraintBarrier;
import app.fleet.ui.DispatchingCallback;
import constraintlayout.ConstraintContentState;
import constraintlayout.ConstraintIdentifier;
import constraintlayout.ConstraintLayoutState;
import constraintlayout.ConstraintSolverState;
import defaults.EmptyLists;
import app.dispatch3.DispatchLambda;
import intrinsics.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasurePolicy2;
import layout.MeasureResult;
import layout.MeasureScope;
import app.ledger.ui.LedgerScreens;
import references.ConstraintHandle;
import references.ConstraintHelperHandle;
import references.ConstraintIdKey;
import references.ConstraintRoot;
import references.Dimension;
import androidx.compose.runtime.MutableState;
import sizes.SizeUtils;
import solver.DebugFlags;
import units.Constraints;
import units.LayoutDirection;
import values.Unit;
import ledger.ui.ComposeVehicleScreens;
import widgets.ConstraintContainer;
import widgets.ConstraintLayoutHelper;
import widgets.ConstraintWidget;

public final class ConstraintMeasurePolicy implements MeasurePolicy2 {
	public final MutableState pendingLayoutState;
	/**
	 * Owns the solver state, the widget container and the placeables, last-measure and frame
	 * caches, which every measure pass empties.
	 */
	public final ConstraintLayoutState constraintState;
	/**
	 * Carries the dirty flag, the layout ids recorded on the last rebuild, and the snapshot
	 * observer and key used while rebuilding.
	 */
	public final ConstraintContentState measureState;
	public final MutableState invalidationState;

	public ConstraintMeasurePolicy(MutableState pendingLayoutState, ConstraintLayoutState constraintState, ConstraintContentState measureState, MutableState invalidationState) {
		this.pendingLayoutState = pendingLayoutState;
		this.constraintState = constraintState;
		this.measureState = measureState;
		this.invalidationState = invalidationState;
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int extent) {
		// Intrinsic sizes are not computed here; the static helper receives this policy with the
		// scope, children and extent.
		return org.jsoup.parser.b_2.f(this, scope, measurables, extent);
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int extent) {
		return org.jsoup.parser.b_2.d(this, scope, measurables, extent);
	}

	@Override
	public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
		// Reading the state inside measure registers it with Compose snapshot tracking, so a
		// change schedules a new measure; the value itself is discarded.
		pendingLayoutState.getValue();
		LayoutDirection layoutDirection = scope.getLayoutDirection();
		ConstraintLayoutState layoutState = constraintState;
		// Throws a NullPointerException here if constraintState is null; the returned class is
		// unused.
		layoutState.getClass();
		Dimension width;
		// A fixed width pins the root to exactly the max width. Otherwise the root wraps its
		// content, and the constraint minimum is kept as a floor when it is zero or more.
		if (Constraints.hasFixedWidth(constraints)) {
			width = Dimension.fixed(Constraints.maxWidth(constraints));
		} else {
			width = new Dimension(Dimension.WRAP);
			int minWidth = Constraints.minWidth(constraints);
			if (minWidth >= 0) {
				width.min = minWidth;
			}
		}
		ConstraintSolverState solverState = layoutState.solverState;
		solverState.root.widthDimension = width;
		Dimension height;
		// Height follows the same rule as width, using the vertical bounds.
		if (Constraints.hasFixedHeight(constraints)) {
			height = Dimension.fixed(Constraints.maxHeight(constraints));
		} else {
			height = new Dimension(Dimension.WRAP);
			int minHeight = Constraints.minHeight(constraints);
			if (minHeight >= 0) {
				height.min = minHeight;
			}
		}
		ConstraintRoot root = solverState.root;
		root.heightDimension = height;
		Dimension rootWidth = root.widthDimension;
		ConstraintContainer container = layoutState.container;
		// Index 0 applies the horizontal dimension to the container and 1 the vertical; the
		// rebuild reapplies them in the same pairing.
		rootWidth.applyTo(container, 0);
		root.heightDimension.applyTo(container, 1);
		solverState.constraints = constraints;
		// Any direction other than Rtl counts as left-to-right.
		solverState.isLtr = !(layoutDirection == LayoutDirection.Rtl);
		// These caches are emptied so placement does not reuse measurements from an earlier pass.
		layoutState.placeables.clear();
		layoutState.lastMeasures.clear();
		layoutState.frameCache.clear();
		ConstraintContentState contentState = this.measureState;
		boolean dirty = contentState.isDirty;
		ArrayList previousItems = contentState.previousItems;
		// The constraint set is only rebuilt when it is dirty or the children's layout ids changed.
		rebuild: {
			// The fast path compares ids in order: each child's parent data, or null when it is
			// not a ConstraintIdentifier, must equal the stored id at the same index. With three
			// children matching the three stored ids, the loop ends and only reapplies the
			// children. Swapping two children breaks out of the loop and forces a rebuild.
			if (!dirty && measurables.size() == previousItems.size()) {
				int size = measurables.size();
				int index = 0;
				while (true) {
					if (index >= size) {
						ComposeVehicleScreens.applyChildren(solverState, measurables);
						break rebuild;
					}
					Object parentData = ((Measurable) measurables.get(index)).getParentData();
					if (!LedgerScreens.areEqual(parentData instanceof ConstraintIdentifier ? (ConstraintIdentifier) parentData : null, previousItems.get(index))) {
						break;
					}
					index++;
				}
			}
			HashMap handles = solverState.handles;
			// Widgets are reset before their handles are dropped, and the root is re-registered
			// under ROOT so it survives the clear.
			for (Object key : handles.keySet()) {
				((ConstraintHandle) handles.get(key)).getWidget().reset();
			}
			handles.clear();
			handles.put(ConstraintIdKey.ROOT, root);
			HashMap helpers = solverState.helpers;
			helpers.clear();
			solverState.references.clear();
			solverState.barriers.clear();
			solverState.dirty = true;
			// Nothing else in this method refills the stored ids, so the next pass compares
			// against whatever the lambda below records.
			previousItems.clear();
			Unit unit = Unit.INSTANCE;
			DispatchLambda dispatch = new DispatchLambda(4, measurables, contentState, solverState);
			// The dispatch lambda rebuilds the constraint set under the content state's snapshot
			// observer. isDirty is cleared only after it returns, so if it throws, the state stays
			// dirty for the next pass.
			contentState.snapshotObserver.observe(unit, contentState.key, dispatch);
			contentState.isDirty = false;
			ComposeVehicleScreens.applyChildren(solverState, measurables);
			container.cachedChildren.clear();
			root.widthDimension.applyTo(container, 0);
			root.heightDimension.applyTo(container, 1);
			// For each helper that has a layout widget, the handle under the same key is fetched,
			// or created when missing, and applied to that widget.
			for (Object key : helpers.keySet()) {
				ConstraintLayoutHelper helperWidget = ((ConstraintHelperHandle) helpers.get(key)).getLayout();
				if (helperWidget != null) {
					ConstraintHandle handle = (ConstraintHandle) handles.get(key);
					if (handle == null) {
						handle = solverState.createHandle(key);
					}
					handle.applyTo(helperWidget);
				}
			}
			// Non-root handles whose reference is itself a helper handle are also applied to that
			// helper's layout widget.
			for (Object key : handles.keySet()) {
				ConstraintHandle handle = (ConstraintHandle) handles.get(key);
				if (handle != root && handle.getReference() instanceof ConstraintHelperHandle) {
					ConstraintLayoutHelper helperWidget = ((ConstraintHelperHandle) handle.getReference()).getLayout();
					if (helperWidget != null) {
						ConstraintHandle target = (ConstraintHandle) handles.get(key);
						if (target == null) {
							target = solverState.createHandle(key);
						}
						target.applyTo(helperWidget);
					}
				}
			}
			// Each non-root widget is named after its key, detached from any previous parent and
			// added to the container; barrier references are committed first. The root handle is
			// applied to the container instead.
			for (Object key : handles.keySet()) {
				ConstraintHandle handle = (ConstraintHandle) handles.get(key);
				if (handle != root) {
					ConstraintWidget widget = handle.getWidget();
					widget.debugName = handle.getKey().toString();
					widget.parent = null;
					if (handle.getReference() instanceof ConstraintBarrier) {
						handle.commit();
					}
					container.addChild(widget);
					continue;
				}
				handle.applyTo(container);
			}
			// Helpers with a layout widget collect the widgets of their referenced ids before
			// committing; helpers without one are committed unchanged.
			for (Object key : helpers.keySet()) {
				ConstraintHelperHandle helper = (ConstraintHelperHandle) helpers.get(key);
				if (helper.getLayout() != null) {
					for (Object refKey : helper.referencedIds) {
						ConstraintHandle handle = (ConstraintHandle) handles.get(refKey);
						helper.getLayout().addWidget(handle.getWidget());
					}
					helper.commit();
					continue;
				}
				helper.commit();
			}
			// Handles backed by a helper collect referenced widgets the same way. An id with no
			// handle falls back to the id itself when it is a handle; otherwise it is printed to
			// standard output and skipped.
			for (Object key : handles.keySet()) {
				ConstraintHandle handle = (ConstraintHandle) handles.get(key);
				if (handle != root && handle.getReference() instanceof ConstraintHelperHandle) {
					ConstraintHelperHandle helper = (ConstraintHelperHandle) handle.getReference();
					ConstraintLayoutHelper helperWidget = helper.getLayout();
					if (helperWidget != null) {
						for (Object refKey : helper.referencedIds) {
							ConstraintHandle refHandle = (ConstraintHandle) handles.get(refKey);
							if (refHandle != null) {
								helperWidget.addWidget(refHandle.getWidget());
								continue;
							}
							if (refKey instanceof ConstraintHandle) {
								helperWidget.addWidget(((ConstraintHandle) refKey).getWidget());
								continue;
							}
							System.out.println("couldn't find reference for " + refKey);
						}
						handle.commit();
					}
				}
			}
			// Every handle, the root included, is committed last, and its widget is tagged with
			// the key's string form unless the widget or key is null.
			for (Object key : handles.keySet()) {
				ConstraintHandle handle = (ConstraintHandle) handles.get(key);
				handle.commit();
				ConstraintWidget widget = handle.getWidget();
				if (widget != null && key != null) {
					widget.companionWidget = key.toString();
				}
			}
		}
		// Both the fast path and the rebuild reach the solve: the container is capped at the
		// constraint maxima, the solver is attached, and the optimization level and cache flags
		// are set before solving.
		container.setMaxWidth(Constraints.maxWidth(constraints));
		container.setMaxHeight(Constraints.maxHeight(constraints));
		container.solver.attach(container);
		container.optimizationLevel = 257;
		DebugFlags.flags = container.createCache(512);
		container.solve(container.optimizationLevel, 0, 0, 0, 0, 0, 0);
		// The high 32 bits of the packed size become the layout width and the low 32 bits the
		// height, so SizeUtils.pack must put the width in the high half. For width 300 and height
		// 200, layout receives 300 and 200.
		long size = SizeUtils.pack(container.getWidth(), container.getHeight());
		// Read after solving only to register the state read, like pendingLayoutState.
		invalidationState.getValue();
		// Placement is deferred to this callback over the layout state and children; no alignment
		// lines are reported.
		DispatchingCallback callback = new DispatchingCallback(22, layoutState, measurables);
		return scope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyLists.EMPTY, callback);
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int extent) {
		return org.jsoup.parser.b_2.h(this, scope, measurables, extent);
	}

	@Override
	public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int extent) {
		return org.jsoup.parser.b_2.j(this, scope, measurables, extent);
	}
}
