/*
 * Packs many small actions into one callable object: each instance holds an integer kind and two
 * untyped operands, and the matching branch casts the operands to the types that kind expects.
 * Kinds 1, 2, 4, 5 and 18 produce a value in invoke, and every other kind runs through runAction,
 * so invoke then returns Unit. The actions cover composition and layout work (read observation,
 * semantics collection, placement, drawing), accessibility scroll updates, hosted view removal,
 * listener cleanup and banking and booking screen handlers. Operands must match the kind, or the
 * casts throw ClassCastException.
 */
package app.compose.lambda

import app.analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.viewModelScope
import bankdata.DeleteAccountTask
import banking.ui.BankPickerSheet
import bankingui.TitleFragmentAction
import bankpicker.BankPickerLauncher
import bookingtasks.LocationUpdateTask
import collection.GrowableVector
import collection.IdentitySet
import com.brisaza.banking.R
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.core.model.ShipmentLocationsResponseDto
import conversion.SizeConversions
import datastore.StoreName
import drawcache.CacheNode
import drawcache.CacheScope
import focus.FocusNode
import geometry.Bounds
import geometry.PackedPoint
import graphics.DrawCanvas
import input.EditValue
import input.ImeActionValue
import input.ImeOptionsHolder
import interop.HostedViewHolder
import items.ItemModel
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import lazylayout.ContentBinding
import lazylist.ItemContent
import lazylist.ItemProviderOwner
import lazylist.LedgerUiState
import layout.Coordinates
import layout.HandleLocals
import modifier.ModifierNode
import navigation.NavigationHelper
import node.Coordinator
import node.DelegatingNode
import node.DispatcherRegistry
import node.NodeList
import node.PlaceParams
import node.PlacementTask
import node.SemanticsProvider
import platform.AccessibilityBridge
import platform.AttachListener
import platform.ComposeHostView
import platform.ComposeViewBase
import platform.NodeBounds
import platform.ScrollObservation
import ranges.IndexRange
import routes.ActionTarget
import routes.NavTarget
import runtime.ChangeApplier
import runtime.CompositionHandle
import runtime.CompositionState
import runtime.IntStateHolder
import runtime.IntValueState
import runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import selection.SelectionController
import semantics.SemanticsConfig
import sizes.PixelSize
import text.TextSpan
import textfield.EditorState
import textfield.HandleKind
import textfield.ImeActionCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The casts to generic types such as MutableState<Any?>, Ref.ObjectRef<Any?> and function types
 * cannot be checked at runtime, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a kind 11 action with the ref as first and the node as second, which is the order
     * that the kind 11 branch reads them in.
     */
    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<*>) : this(
        11,
        ref,
        node,
    )

    /**
     * Kinds not matched here fall to runAction, whose final branch also takes every kind it does
     * not list, including 10 and anything above 28.
     */
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val value = (first as IntStateHolder).value as LedgerUiState
                val owner = second as ItemProviderOwner
                // The binding pairs the layout state's nearest index range with the current state
                // value, and ItemContent receives both the value and the binding.
                val binding = ContentBinding(owner.layoutState.nearestRange.value as IndexRange, value)
                ItemContent(owner, value, binding)
            }

            2 -> {
                // A non-null bounds operand is returned unchanged. Otherwise a result is built
                // from the zero point and the node's size as floats, or null is returned when the
                // node has no coordinates.
                val bounds = first as Bounds?
                var result: Any? = null
                if (bounds == null) {
                    val coordinates: Coordinates? = (second as RelocationNode).coordinates()
                    if (coordinates != null) {
                        val size = SizeConversions.toFloatSize(coordinates.size())
                        result = com.facebook.imagepipeline.nativecode.b_2.O0(PackedPoint.ZERO, size)
                    }
                } else {
                    result = bounds
                }
                result
            }

            4 -> {
                val onImeAction: ImeActionCallback = (first as EditorState).onImeAction
                val imeAction = (second as ImeOptionsHolder).imeAction
                onImeAction.invoke(ImeActionValue(imeAction))
                // Always reports the action as handled after forwarding the configured IME action
                // to the editor's callback.
                true
            }

            5 -> {
                // Point on the dragged handle's line, or unspecified when there is nothing to show.
                val controller = first as SelectionController
                // Packed size; its upper 32 bits are read below as the container width.
                val containerSize = ((second as MutableState<Any?>).value as PixelSize).packed
                val dragPosition = controller.currentDragPosition()
                var position = PackedPoint.UNSPECIFIED
                if (dragPosition != null) {
                    val annotatedText = controller.editorState?.delegate?.text
                    if (annotatedText != null && annotatedText.text.length != 0) {
                        val handle = controller.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The selection packs its start in the upper 32 bits and its end
                                // in the lower 32. For example, 0x0000000500000009 gives 5 for
                                // CURSOR or START and 9 for END.
                                HandleKind.CURSOR, HandleKind.START -> controller.currentValue().selection shr 32
                                HandleKind.END -> controller.currentValue().selection and 0xffffffffL
                            }
                            val offset = rawOffset.toInt()
                            val layoutProxy = controller.editorState?.layoutProxy()
                            if (layoutProxy != null) {
                                val layoutText = controller.editorState?.delegate?.text
                                if (layoutText != null) {
                                    // Maps the offset into the displayed text and clamps it to
                                    // 0..length, so the line lookup cannot go out of range.
                                    val transformedOffset = controller.mapping.map(offset).coerceIn(0, layoutText.text.length)
                                    val dragX = PackedPoint.xOf(layoutProxy.toInnerPosition(dragPosition.packed))
                                    val layout = layoutProxy.layout
                                    val line = layout.lineForOffset(transformedOffset)
                                    val lineLeft = layout.lineLeft(line)
                                    val lineRight = layout.lineRight(line)
                                    // lineLeft can exceed lineRight for right-to-left lines, so
                                    // min and max order the clamp range.
                                    val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Hides the point when the drag is more than half the
                                    // container width (integer division) past the line's extent.
                                    // With width 40 the limit is 20; on a line from 10 to 100,
                                    // dragX 125 clamps to 100, is off by 25 and gives UNSPECIFIED,
                                    // while dragX 115 is off by 15 and keeps x at 100.
                                    position = if (abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2) {
                                        PackedPoint.UNSPECIFIED
                                    } else {
                                        val lineTop = layout.lineTop(line)
                                        // The y coordinate is the vertical middle of the line: top
                                        // plus half of bottom minus top.
                                        com.facebook.imagepipeline.nativecode.b_2.F0(
                                            clampedX,
                                            (layout.lineBottom(line) - lineTop) / 2 + lineTop,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                PackedPoint(position)
            }

            18 -> {
                val context = first as Context
                val name = (second as StoreName).name
                val fileName = name + ".preferences_pb"
                // Resolves under the application context's files directory. For example, a store
                // named settings maps to datastore/settings.preferences_pb.
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }

            else -> {
                runAction()
                Unit
            }
        }
    }

    /**
     * Runs every kind that invoke does not return a value for. Its last branch catches any
     * unlisted kind and treats the operands as a booking detail fragment and a location.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                val holder = first as Ref.ObjectRef<Any?>
                // DisposableNode.onAttach runs this under read observation and reads the handle
                // back from the ref once observeReads returns.
                holder.element = DispatcherRegistry.createHandle(second as DisposableNode, HandleLocals.container)
            }

            3 -> {
                val value = first as EditValue
                val selection = value.selection
                val state = second as MutableState<Any?>
                // Only selection and composition are compared, so a value that matches the current
                // one in both is not written, and no state change is raised.
                if (!TextSpan.same(selection, (state.value as EditValue).selection) ||
                    value.composition != (state.value as EditValue).composition
                ) {
                    state.value = value
                }
            }

            6 -> {
                val applier = first as ChangeApplier
                ChangeApplier.apply(applier, null, null)
            }

            7 -> {
                val set = first as IdentitySet
                val composition = second as CompositionHandle
                // Only the first count slots of the backing array are valid elements, and each one
                // is reported to the composition as read.
                val elements = set.elements
                val count = set.count
                for (index in 0 until count) {
                    val element = elements[index] as Any
                    (composition as CompositionState).observeRead(element)
                }
            }

            8 -> (first as CacheNode).onBuild.invoke(second as CacheScope)

            // Hands the focus node's resolved result back to the caller through the ref.
            9 -> (first as Ref.ObjectRef<Any?>).element = (second as FocusNode).resolve()

            11 -> {
                // Collects the semantics of every node that carries the semantics kind bit (8).
                val nodes: NodeList = (second as androidx.compose.ui.node.a_2).J
                val ref = first as Ref.ObjectRef<Any?>
                // The head's aggregate bits cover the whole chain, so a clear bit skips the walk
                // entirely.
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    // Walks the modifier chain from its head through child links and skips entries
                    // whose own kind set lacks the bit.
                    var entry: ModifierNode? = nodes.head
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var current: ModifierNode? = entry
                            // Allocated lazily, and only when a delegating node has two or more
                            // matching delegates.
                            var stack: GrowableVector? = null
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    // A merging node starts a fresh config in the ref, replacing
                                    // the one built so far, and later nodes write into that new
                                    // config.
                                    if (current.mergeDescendants()) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.merging = true
                                    }
                                    // Casts ref.element, so the caller must already have put a
                                    // SemanticsConfig there unless a merging node replaced it.
                                    if (current.clearDescendants()) {
                                        (ref.element as SemanticsConfig).clearing = true
                                    }
                                    current.applyTo(ref.element as SemanticsConfig)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            // The first matching delegate becomes current. When a
                                            // second one appears, the held one and every later
                                            // match are pushed on the stack, and current is
                                            // cleared. For example, matches A, B and C leave A, B
                                            // and C on the stack.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.next
                                    }
                                    // With exactly one match, the loop continues straight into
                                    // that delegate and skips the pop.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack. The inner walk for
                                // this entry ends once this yields null.
                                current = DispatcherRegistry.pop(stack)
                            }
                        }
                        entry = entry.child
                    }
                }
            }

            12 -> {
                val task = first as PlacementTask
                // Prefers the coordinator's lookahead placement scope and otherwise uses the
                // owning host view's scope.
                val scope = task.coordinator().lookahead?.placementScope
                    ?: (DispatcherRegistry.requireOwner(task.layoutNode) as ComposeHostView).placementScope
                val params = second as PlaceParams
                val layerBlock = params.layerBlock
                // Without a layer block the coordinator is placed plainly. With one, it is placed
                // on a layer configured by that block.
                if (layerBlock == null) {
                    scope.place(task.coordinator(), params.position, params.zIndex)
                } else {
                    scope.placeWithLayer(task.coordinator(), params.position, params.zIndex, layerBlock)
                }
            }

            13 -> (first as Coordinator).draw(second as DrawCanvas)

            14 -> {
                val hostView = first as ComposeHostView
                val group: ViewGroup = hostView.`getAndroidViewsHandler$ui_release`()
                val holder: View = second as HostedViewHolder
                // Detaches the holder from the view group without requesting a new layout pass.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder = hostView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                // Removing the holder from the holder-to-node map yields the node key, which is
                // then removed from the reverse map so that both maps stay consistent.
                val layoutNode = hostView.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                // Resets the holder to the platform's auto accessibility importance (0).
                holder.setImportantForAccessibility(0)
            }

            15 -> {
                // Pushes scroll changes of a node to the accessibility bridge.
                val observation = first as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldHorizontal = observation.oldHorizontal
                val oldVertical = observation.oldVertical
                // Each delta is the current range value minus the last recorded one, or 0 when
                // either is missing. For example, an old value of 120 and a current value of 150
                // give 30.
                val deltaX = if (horizontal != null && oldHorizontal != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldHorizontal
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && oldVertical != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldVertical
                } else {
                    0.0f
                }
                // The bridge is only notified when at least one axis actually moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val bridge = second as AccessibilityBridge
                    val virtualId = bridge.toVirtualId(observation.nodeId)
                    // Refreshes the screen bounds of the accessibility-focused node, and an
                    // IllegalStateException from the node info is swallowed.
                    val focusedBounds = bridge.nodesById().get(bridge.focusedVirtualId) as NodeBounds?
                    if (focusedBounds != null) {
                        try {
                            val nodeInfo: AccessibilityNodeInfo? = bridge.currentNodeInfo
                            if (nodeInfo != null) {
                                nodeInfo.setBoundsInScreen(bridge.boundsOf(focusedBounds))
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    bridge.view.invalidate()
                    val bounds = bridge.nodesById().get(virtualId) as NodeBounds?
                    if (bounds != null) {
                        val semanticsItem = bounds.node
                        if (semanticsItem != null) {
                            val layoutNode = semanticsItem.layoutNode
                            if (layoutNode != null) {
                                // Stores the ranges under the virtual id before notifying, so that
                                // the subtree update sees the latest ranges.
                                if (horizontal != null) {
                                    bridge.horizontalRanges.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.verticalRanges.put(virtualId, vertical)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Records the current values as the baseline for the next delta, even when nothing
                // changed.
                if (horizontal != null) {
                    observation.oldHorizontal = horizontal.value.invoke() as Float
                }
                if (vertical != null) {
                    observation.oldVertical = vertical.value.invoke() as Float
                }
            }

            16 -> (first as ComposeViewBase).removeOnAttachStateChangeListener(second as AttachListener)

            17 -> (first as Lifecycle).c(second as androidx.lifecycle.j0)

            19 -> {
                val registry = (first as WindowInfoSource).backend
                val listener = second as LayoutListener
                // Removal and unregistering happen under the registry lock. The backend is
                // unregistered only when this call removed the last listener; removing an absent
                // listener does nothing.
                synchronized(registry.lock) {
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        registry.unregister()
                    }
                }
            }

            20 -> (first as (ItemModel) -> Any?).invoke(second as ItemModel)

            21 -> NavigationHelper.navigate(first as BankAccountCNICFragment, second as NavTarget, null)

            22 -> {
                val account = first as BankAccountModel?
                if (account != null) {
                    val viewModel = second as BankViewModel
                    // A missing account id is sent to the delete task as 0 after the analytics
                    // event is logged.
                    val bankAccountId = account.bankAccountId ?: 0
                    (viewModel.analytics as AnalyticsLogger).logEvent("Delete_Bank_Account", null)
                    viewModel.viewModelScope.launch(block = DeleteAccountTask(viewModel, bankAccountId, null))
                }
            }

            23 -> NavigationHelper.navigate(first as BankAccountEditFragment, second as NavTarget, null)

            24 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                first as MutableFloatState,
                TitleFragmentAction(second as BankAccountTitleFragment, 0),
            )

            25 -> {
                val viewModel = first as BankViewModel
                // A non-empty bank list opens the picker. An empty one only triggers loadBanks,
                // and no picker is shown on this call.
                if (!(viewModel.bankList.value as List<*>).isEmpty()) {
                    val fragmentManager = second as FragmentManager
                    val banks = viewModel.bankList.value as List<*>
                    // The cast requires the list to be an ArrayList of bank dropdown models.
                    BankPickerLauncher.show(fragmentManager, banks as ArrayList<BankDropdownModel>)
                } else {
                    viewModel.loadBanks()
                }
            }

            26 -> (first as (BankAccountModel) -> Any?).invoke(second as BankAccountModel)

            27 -> {
                ((first as BankViewModel).analytics as AnalyticsLogger).logEvent("Add_New_Account", null)
                (second as (ActionTarget, Bundle) -> Any?).invoke(
                    ActionTarget(R.id.action_BankAccountListFragment_to_BankAccountTitleFragment),
                    Bundle(),
                )
            }

            28 -> {
                val sheet = first as BankPickerSheet
                val bankSection: IntValueState = sheet.showBankSection
                val bank = second as BankDropdownModel
                // Shows the chosen bank's section, then posts the bank to the notifier.
                bankSection.value = bank.bankId
                sheet.bankSectionNotifier.updates.post(bank)
            }

            else -> {
                val viewModel = (first as BookingDetailFragment).viewModel
                val location = second as ShipmentLocationsResponseDto
                val postedBid: PostedBid? = viewModel.postedBid
                // Without a posted bid nothing is launched. Otherwise the bid's id and the chosen
                // city are sent to the location update task.
                if (postedBid != null) {
                    val bidId = BookingsViewModel.bidIdOf(postedBid)
                    val cityId = location.cityId
                    viewModel.viewModelScope.launch(block = LocationUpdateTask(viewModel, bidId, cityId, null))
                }
            }
        }
    }
}
