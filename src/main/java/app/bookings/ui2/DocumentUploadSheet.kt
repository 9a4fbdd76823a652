/*
 * A bottom sheet that lists a booking's documents, lets the user pick a document type, and then
 * uploads a photo from the gallery or the camera under that type. Two state holders choose which
 * of three panels is shown: a non-null selectedDocument shows the upload chooser, and otherwise
 * isVisible picks between the documents list and the type list. A picked file arrives through the
 * image picker observer's registryView and is sent to the view model together with the selected
 * type. Cancel and navigation events from the view model close the sheet, and snackbar messages
 * are shown as toasts. The overloads and companion functions at the end draw the same composables
 * with a Composer passed in by the caller.
 */
package app.bookings.ui2

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.base.Loading
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerCommonR
import app.common.DocumentResultCallback
import app.ui.compose.AppBar
import components.AppText
import app.ui.compose.BodyText
import app.ui.compose.ShowIcon
import app.ui.compose.renderContactAvatar
import app.ui.compose.textStyle
import app.bookings.util.getDocumentTypeName
import app.activityresult.ImagePickerObserver
import app.navigation.StartupInitializer

/**
 * The sheet's flow runs from setupViews (observers and the first load) to createComposeView (the
 * UI), with the mutable state fields shared between them.
 */
class DocumentUploadSheet : HiltFragmentBase() {

	@JvmField var callback: DocumentResultCallback? = null
	val viewModel: BookingsViewModel by hiltNavGraphViewModels(BookingsR.id.navigation_booking)

	/**
	 * Read once, on first access. It is null when the fragment has no arguments, and false when
	 * the key is missing, and in both cases the toggle button stays hidden.
	 */
	private val showTypeToggle = lazy<Boolean?> {
		arguments?.getBoolean("show_type_toggle")
	}
	// Document type chosen for upload; null while no type is selected
	private val selectedDocument = mutableStateOf<Int?>(null)
	private val selectedIndex = mutableIntStateOf(0)
	// true shows the requested documents, false the document type list
	private val isVisible = mutableStateOf(true)
	/**
	 * Created on the first access to value, which happens in setupViews when it is added to the
	 * lifecycle, so the same instance receives lifecycle events and serves the gallery and camera
	 * actions.
	 */
	private val lifecycleObserver = lazy {
		ImagePickerObserver(this)
	}
	/** The picker and the permission requests before it, as PermissionRequestCoroutine2 reads them. */
	val pickImageLauncher get() = lifecycleObserver
	/**
	 * Built on first use with requireActivity(), so reading it while the fragment is not attached
	 * to an activity throws IllegalStateException.
	 */
	val permissionManager by lazy { StartupInitializer(requireActivity()) }

	/**
	 * Registers the picker observer and the LiveData observers before the first load, so results
	 * and events that arrive after loadBookingDetails are not missed.
	 */
	override fun setupViews() {
		lifecycle.addObserver(lifecycleObserver.value)
		(dialog as BottomSheetDialog).behavior.isDraggable = false
		// A picked file is uploaded only while a type is selected. If selectedDocument is null,
		// the file is dropped without an upload.
		lifecycleObserver.value.registryView.observe(viewLifecycleOwner) { file ->
			selectedDocument.value?.let { typeId ->
				viewModel.uploadDocument(file, typeId)
			}
		}

		// Every cancel event closes the sheet, whatever value it carries.
		viewModel.cancelEventsPublic.observe(viewLifecycleOwner) { _ ->
			dismiss()
		}

		// Null navigation values are ignored, and any other value closes the sheet.
		viewModel.navigateEventsPublic.observe(viewLifecycleOwner) { navigateTo ->
			if (navigateTo != null) {
				dismiss()
			}
		}

		viewModel.snackbarEventsPublic.observe(viewLifecycleOwner) { msg: String ->
			Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
		}
		// Starts the load that fills the documents list and drives loadingState, which both lists
		// read for their refresh spinners.
		viewModel.loadBookingDetails()
	}

	/**
	 * rootView is not used, and the same composable tree is returned either way.
	 */
	override fun createComposeView(rootView: Boolean): ComposeView {
		return ComposeView(requireContext()).apply {
			// Ties disposal of the composition to the destruction of the view tree's lifecycle
			// owner, not to the moment the view is detached.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				renderSheet()
			}
		}
	}

	@Composable
	fun renderSheet() {
		// Reading selectedDocument here subscribes renderSheet to it, so choosing or clearing a
		// type recomposes the header and all three panels together.
		val noTypeSelected = selectedDocument.value == null
		Column(
			modifier = Modifier
				.clip(
					RoundedCornerShape(
						topStart = dimensionResource(R.dimen._16sdp),
						topEnd = dimensionResource(R.dimen._16sdp)
					)
				)
				.background(colorResource(CommonR.color.bottom_sheet_bg))
				.wrapContentHeight()
				.padding(vertical = dimensionResource(R.dimen._10sdp))
		) {
			renderUploadOptions(isVisible, noTypeSelected)
			// Remembered so each recomposition reuses the same transitions. Every step lasts 500
			// ms, with expand plus fade on enter and shrink plus fade on exit.
			val fadeInTransition = remember { fadeIn(animationSpec = tween(500, easing = FastOutLinearInEasing)) }
			val expandTransition = remember { expandVertically(animationSpec = tween(500)) }
			val fadeOutTransition = remember { fadeOut(animationSpec = tween(500, easing = LinearOutSlowInEasing)) }
			val shrinkTransition = remember { shrinkVertically(animationSpec = tween(500)) }
			// Exactly one panel is visible at a time. For example, with no type and isVisible true
			// the documents show, with no type and isVisible false the type list shows, and once a
			// type is set the chooser shows whatever isVisible holds.
			AnimatedVisibility(
				visible = isVisible.value && noTypeSelected,
				enter = expandTransition + fadeInTransition,
				exit = shrinkTransition + fadeOutTransition
			) {
				renderDocuments(viewModel.documentList.value)
			}
			AnimatedVisibility(
				visible = !isVisible.value && noTypeSelected,
				enter = expandTransition + fadeInTransition,
				exit = shrinkTransition + fadeOutTransition
			) {
				renderDocumentTypeSelection()
			}
			AnimatedVisibility(
				visible = !noTypeSelected,
				enter = expandTransition + fadeInTransition,
				exit = shrinkTransition + fadeOutTransition
			) {
				renderUploadChooser()
			}
		}
	}

	@Composable
	fun renderDocumentTypeSelection(types: List<Int> = viewModel.bookingDocTypes) {
		SwipeRefresh(
			state = rememberSwipeRefreshState(
				isRefreshing = (viewModel.loadingState.observeAsState().value as Loading).isInProgress
			),
			onRefresh = { },
			modifier = Modifier.fillMaxWidth()
		) {
			LazyColumn {
				items(types) { typeId ->
					renderDocumentTypeItem(typeId)
				}
			}
		}
	}

	@Composable
	private fun renderDocumentTypeItem(typeId: Int) {
		// Remembered per row, so after the first tap further taps on that row do not assign the
		// type again while the row stays in composition.
		val isClicked = remember { mutableStateOf(false) }
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.background(colorResource(CommonR.color.white))
				.padding(dimensionResource(R.dimen._10sdp))
				.clickable {
					// Ignore repeated taps on the same item
					if (!isClicked.value) {
						isClicked.value = true
						// Setting the type hides the type list and shows the upload chooser.
						selectedDocument.value = typeId
					}
				},
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			BodyText(
				modifier = Modifier.padding(dimensionResource(R.dimen._10sdp)),
				text = getDocumentTypeName(LocalContext.current, typeId)
			)
		}
	}

	@Composable
	fun renderDocuments(items: List<DocumentResponse> = listOf()) {
		SwipeRefresh(
			state = rememberSwipeRefreshState(
				isRefreshing = (viewModel.loadingState.observeAsState().value as Loading).isInProgress
			),
			onRefresh = { viewModel.loadBookingDetails() },
			modifier = Modifier
		) {
			LazyColumn {
				items(items) { document ->
					renderDocumentItem(document = document)
				}
			}
		}
	}

	@Composable
	private fun renderDocumentItem(document: DocumentResponse) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.background(colorResource(CommonR.color.white))
				.padding(dimensionResource(R.dimen._10sdp)),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			// Only the left 75% of the row is tappable. A tap selects this document's type and
			// opens the chooser, so the next picked file is uploaded under the same type.
			Row(
				modifier = Modifier
					.fillMaxWidth(0.75f)
					.clickable { selectedDocument.value = document.documentTypeId }
			) {
				Image(
					painter = painterResource(id = BookingsR.drawable.ic_image),
					contentDescription = null,
					modifier = Modifier
						.size(55.dp)
						.padding(dimensionResource(R.dimen._10sdp))
						.clip(RoundedCornerShape(10)),
					contentScale = ContentScale.Crop
				)
				val typeName = getDocumentTypeName(LocalContext.current, document.documentTypeId)
				renderContactAvatar(
					color = CommonR.color.light_gray_text_color,
					imageUrl = typeName,
					isSelected = false
				)
			}
			ShowIcon(
				modifier = Modifier
					.padding(end = dimensionResource(R.dimen._12sdp))
					.clickable { },
				icon = CommonR.drawable.ic_trash
			)
		}
	}

	@Composable
	fun renderUploadOptions(isVisible: MutableState<Boolean>, noTypeSelected: Boolean) {
		Column(modifier = Modifier.fillMaxWidth()) {
			AppBar(
				title = if (noTypeSelected) BookingsR.string.documents else LedgerCommonR.string.select_type,
				action = { dismiss() }
			)

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = dimensionResource(R.dimen._16sdp))
			) {
				// The weighted spacer takes the free width and pushes the button to the right
				// edge.
				Spacer(modifier = Modifier.weight(1f))
				if (showTypeToggle.value == true) {
					Button(
						onClick = {
							if (noTypeSelected) {
								isVisible.value = !isVisible.value
							} else {
								selectedDocument.value = null
							}
						},
						modifier = Modifier.height(dimensionResource(R.dimen._36sdp)),
						shape = RoundedCornerShape(50)
					) {
						Icon(
							imageVector = if (isVisible.value) Icons.Default.Add else Icons.Default.Close,
							contentDescription = null
						)
					}
				}
			}
		}
	}

	@Composable
	private fun renderUploadChooser() {
		Column(
			modifier = Modifier
				.padding(horizontal = dimensionResource(R.dimen._10sdp))
				.verticalScroll(rememberScrollState())
		) {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(vertical = dimensionResource(R.dimen._15sdp))
					.border(
						1.dp,
						colorResource(CommonR.color.bg_gray),
						RoundedCornerShape(dimensionResource(R.dimen._5sdp))
					)
					.clickable { lifecycleObserver.value.pickFromGallery() },
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					imageVector = Icons.Default.PhotoLibrary,
					contentDescription = "",
					modifier = Modifier.padding(dimensionResource(R.dimen._10sdp)),
					tint = colorResource(CommonR.color.colorPrimary)
				)
				AppText(
					text = stringResource(id = BookingsR.string.upload_from_gallery),
					style = textStyle(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
				)
			}

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.border(
						1.dp,
						colorResource(CommonR.color.bg_gray),
						RoundedCornerShape(dimensionResource(R.dimen._5sdp))
					)
					.clickable { lifecycleObserver.value.openCamera() },
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					imageVector = Icons.Default.CameraAlt,
					contentDescription = "",
					modifier = Modifier.padding(dimensionResource(R.dimen._10sdp)),
					tint = colorResource(CommonR.color.colorPrimary)
				)
				AppText(
					text = stringResource(id = BookingsR.string.open_camera),
					style = textStyle(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
				)
			}
		}
	}

	/** The sheet and its documents list in the form the decompiled restart lambdas call (RecomposeUpdateLambda). */
	fun renderSheet(items: List<*>, composer: Composer, changed: Int, index: Int) = show(composer) { renderSheet() }

	/** One row of the type list, as SheetContentWrapper restarts it. */
	fun renderContent(typeId: Int, composer: Composer, changed: Int) = show(composer) { renderDocumentTypeItem(typeId) }

	/**
	 * Elements that are not DocumentResponse are dropped before the list is drawn, so a mixed list
	 * shows only its documents.
	 */
	@JvmName("renderDocumentsRestart") // the composable renderDocuments compiles to this JVM signature
	fun renderDocuments(items: List<*>, composer: Composer, changed: Int, index: Int) =
		show(composer) { renderDocuments(items.filterIsInstance<DocumentResponse>()) }

	/**
	 * Static wrappers that take the sheet as an explicit argument. Each ignores its changed, mask
	 * and modifier arguments and draws the named part with the caller's composer.
	 */
	companion object {
		// The sheet's parts with the composer passed by hand, as the decompiled content lambdas call them
		// (AnimatedVisibilityLambda, ComposableUpdateLambda, ItemListLambda): the three panels, the whole
		// sheet, and one row of the documents list or of the type list.
		@JvmStatic fun SheetContent(sheet: DocumentUploadSheet, composer: Composer, changed: Int) = show(composer) { sheet.renderSheet() }

		/**
		 * A null list is drawn as an empty documents list.
		 */
		@JvmStatic fun DocumentList(sheet: DocumentUploadSheet, items: List<DocumentResponse>?, composer: Composer, changed: Int, mask: Int) =
			show(composer) { sheet.renderDocuments(items.orEmpty()) }

		@JvmStatic fun EmptyDocuments(sheet: DocumentUploadSheet, composer: Composer, changed: Int) =
			show(composer) { sheet.renderDocumentTypeSelection() }

		@JvmStatic fun UploadSection(sheet: DocumentUploadSheet, modifier: Any?, composer: Composer, changed: Int, mask: Int) =
			show(composer) { sheet.renderUploadChooser() }

		@JvmStatic fun renderDocumentItem(sheet: DocumentUploadSheet, document: DocumentResponse, composer: Composer, changed: Int) =
			show(composer) { sheet.renderDocumentItem(document) }

		@JvmStatic fun renderDocumentType(sheet: DocumentUploadSheet, typeId: Int, composer: Composer, changed: Int) =
			show(composer) { sheet.renderDocumentTypeItem(typeId) }

		/**
		 * Invokes the composable lambda with the caller's composer and a changed value of 0, the
		 * same for every wrapper.
		 */
		@Suppress("UNCHECKED_CAST")
		private fun show(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
	}
}
